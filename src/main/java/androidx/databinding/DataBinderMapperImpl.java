/*
 * Turns a layout id and root view into a binding object for slider_image_item only. Any other
 * layout id, and any request with several root views, gets null.
 */
package androidx.databinding;

import android.view.View;
import com.example.clockwallpaper.R;
import com.example.clockwallpaper.databinding.SliderImageItemBindingImpl;

/**
 * Maps the app's one data-binding layout, slider_image_item, to its binding. DataBindingUtil
 * loads this class by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.slider_image_item) {
            // The root's tag must equal layout/slider_image_item_0. A root with any other tag, or
            // none, throws instead of returning null.
            if ("layout/slider_image_item_0".equals(view.getTag())) {
                return new SliderImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for slider_image_item is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/slider_image_item_0".equals(tag) ? R.layout.slider_image_item : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
