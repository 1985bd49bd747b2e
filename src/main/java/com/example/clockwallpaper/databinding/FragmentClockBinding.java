/*
 * Binds the views of the fragment_clock layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind fetches each required child by id in a fixed order and creates the instance through
 * the private constructor. If any child is missing, bind throws instead of returning a partly
 * filled binding, so every public field of a returned instance refers to a view found under the
 * root.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class FragmentClockBinding implements ViewBinding {
    /**
     * Root view handed to bind, cast to ConstraintLayout; getRoot returns it, and every child
     * field comes from its subtree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout analogClock;

    @NonNull
    public final ImageView analogClockImg;

    @NonNull
    public final TextView analogClockText;

    @NonNull
    public final ConstraintLayout animatedClock;

    @NonNull
    public final ImageView animatedClockImg;

    @NonNull
    public final TextView animatedClockText;

    @NonNull
    public final ImageView clockImg;

    @NonNull
    public final TextView date;

    @NonNull
    public final ConstraintLayout digitalClock;

    @NonNull
    public final ImageView digitalClockImg;

    @NonNull
    public final TextView digitalClockText;

    @NonNull
    public final ConstraintLayout emojiClock;

    @NonNull
    public final ImageView emojiClockImg;

    @NonNull
    public final TextView emojiClockText;

    @NonNull
    public final TextView moreClocks;

    @NonNull
    public final NestedScrollView nestedLayout;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView time;

    /**
     * Private so instances come only from bind, which has already checked every child for null;
     * the constructor itself only stores the references.
     */
    private FragmentClockBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout analogClock, @NonNull ImageView analogClockImg,
            @NonNull TextView analogClockText, @NonNull ConstraintLayout animatedClock,
            @NonNull ImageView animatedClockImg, @NonNull TextView animatedClockText,
            @NonNull ImageView clockImg, @NonNull TextView date,
            @NonNull ConstraintLayout digitalClock, @NonNull ImageView digitalClockImg,
            @NonNull TextView digitalClockText, @NonNull ConstraintLayout emojiClock,
            @NonNull ImageView emojiClockImg, @NonNull TextView emojiClockText,
            @NonNull TextView moreClocks, @NonNull NestedScrollView nestedLayout,
            @NonNull TextView textView9, @NonNull TextView time) {
        this.rootView = rootView;
        this.analogClock = analogClock;
        this.analogClockImg = analogClockImg;
        this.analogClockText = analogClockText;
        this.animatedClock = animatedClock;
        this.animatedClockImg = animatedClockImg;
        this.animatedClockText = animatedClockText;
        this.clockImg = clockImg;
        this.date = date;
        this.digitalClock = digitalClock;
        this.digitalClockImg = digitalClockImg;
        this.digitalClockText = digitalClockText;
        this.emojiClock = emojiClock;
        this.emojiClockImg = emojiClockImg;
        this.emojiClockText = emojiClockText;
        this.moreClocks = moreClocks;
        this.nestedLayout = nestedLayout;
        this.textView9 = textView9;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // attachToRoot stays false so inflate returns the layout root rather than the parent,
        // which bind needs. Attaching happens separately below, and addView needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws even though the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentClockBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return. Reaching the
        // code after the block therefore means id holds the id that was not found.
        missingId: {
            // Lookups run in this order and stop at the first miss, so when several views are
            // absent only the earliest is named. For example, if analogClock is present but
            // analogClockImg is not, id ends as R.id.analogClockImg and no later id is checked.
            id = R.id.analogClock;
            // findChildViewById searches only the children of rootView, and the result is cast to
            // the declared variable type. A view with this id but of another class therefore fails
            // with ClassCastException rather than taking the missing-view path.
            ConstraintLayout analogClock = ViewBindings.findChildViewById(rootView, id);
            if (analogClock == null) {
                break missingId;
            }

            id = R.id.analogClockImg;
            ImageView analogClockImg = ViewBindings.findChildViewById(rootView, id);
            if (analogClockImg == null) {
                break missingId;
            }

            id = R.id.analogClockText;
            TextView analogClockText = ViewBindings.findChildViewById(rootView, id);
            if (analogClockText == null) {
                break missingId;
            }

            id = R.id.animatedClock;
            ConstraintLayout animatedClock = ViewBindings.findChildViewById(rootView, id);
            if (animatedClock == null) {
                break missingId;
            }

            id = R.id.animatedClockImg;
            ImageView animatedClockImg = ViewBindings.findChildViewById(rootView, id);
            if (animatedClockImg == null) {
                break missingId;
            }

            id = R.id.animatedClockText;
            TextView animatedClockText = ViewBindings.findChildViewById(rootView, id);
            if (animatedClockText == null) {
                break missingId;
            }

            id = R.id.clockImg;
            ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
            if (clockImg == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.digitalClock;
            ConstraintLayout digitalClock = ViewBindings.findChildViewById(rootView, id);
            if (digitalClock == null) {
                break missingId;
            }

            id = R.id.digitalClockImg;
            ImageView digitalClockImg = ViewBindings.findChildViewById(rootView, id);
            if (digitalClockImg == null) {
                break missingId;
            }

            id = R.id.digitalClockText;
            TextView digitalClockText = ViewBindings.findChildViewById(rootView, id);
            if (digitalClockText == null) {
                break missingId;
            }

            id = R.id.emojiClock;
            ConstraintLayout emojiClock = ViewBindings.findChildViewById(rootView, id);
            if (emojiClock == null) {
                break missingId;
            }

            id = R.id.emojiClockImg;
            ImageView emojiClockImg = ViewBindings.findChildViewById(rootView, id);
            if (emojiClockImg == null) {
                break missingId;
            }

            id = R.id.emojiClockText;
            TextView emojiClockText = ViewBindings.findChildViewById(rootView, id);
            if (emojiClockText == null) {
                break missingId;
            }

            id = R.id.moreClocks;
            TextView moreClocks = ViewBindings.findChildViewById(rootView, id);
            if (moreClocks == null) {
                break missingId;
            }

            id = R.id.nestedLayout;
            NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedLayout == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException even when every child was found.
            return new FragmentClockBinding((ConstraintLayout) rootView, analogClock,
                    analogClockImg, analogClockText, animatedClock, animatedClockImg,
                    animatedClockText, clockImg, date, digitalClock, digitalClockImg,
                    digitalClockText, emojiClock, emojiClockImg, emojiClockText, moreClocks,
                    nestedLayout, textView9, time);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message is
        // readable without resolving the number; in the example above it names the analogClockImg
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only via a break; throwing instead of returning null means callers never receive
        // a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
