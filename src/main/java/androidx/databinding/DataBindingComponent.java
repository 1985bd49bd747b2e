package androidx.databinding;

/**
 * The app's binding component. slider_image_item uses no binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
