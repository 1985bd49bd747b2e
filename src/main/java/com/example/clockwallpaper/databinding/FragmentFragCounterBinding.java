/*
 * Binds the fragment_frag_counter layout's views, among them a progress bar and several text
 * views, to typed fields under a ConstraintLayout root. inflate produces the root and passes it to
 * bind. bind resolves each child by id in order and throws, naming the first one absent. The
 * activityMain field is the root itself rather than a looked-up child, so it always equals
 * getRoot.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class FragmentFragCounterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same reference as rootView, so bind can never report it as missing.
     */
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final ProgressBar progressBarCircle;

    @NonNull
    public final TextView reset;

    @NonNull
    public final TextView start;

    @NonNull
    public final TextView stop;

    @NonNull
    public final TextView tvPicktime;

    @NonNull
    public final TextView tvTextMinute;

    /**
     * bind passes the root twice, once as rootView and once as activityMain.
     */
    private FragmentFragCounterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull LinearLayout linearLayout6,
            @NonNull ProgressBar progressBarCircle, @NonNull TextView reset, @NonNull TextView start,
            @NonNull TextView stop, @NonNull TextView tvPicktime, @NonNull TextView tvTextMinute) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.linearLayout6 = linearLayout6;
        this.progressBarCircle = progressBarCircle;
        this.reset = reset;
        this.start = start;
        this.stop = stop;
        this.tvPicktime = tvPicktime;
        this.tvTextMinute = tvTextMinute;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated layout root as the return value, and the parent
        // only supplies layout params. addView below needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_frag_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragCounterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Taken from the root because findChildViewById searches only children. This cast runs
            // before any lookup, so a root of another type throws ClassCastException at once.
            ConstraintLayout activityMain = (ConstraintLayout) rootView;

            // Each of the seven child lookups sets id first, so the id reported after a break is
            // the first missing one. For example, a layout lacking both stop and tv_picktime
            // reports only stop.
            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.progressBarCircle;
            ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCircle == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.stop;
            TextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.tv_picktime;
            TextView tvPicktime = ViewBindings.findChildViewById(rootView, id);
            if (tvPicktime == null) {
                break missingId;
            }

            id = R.id.tv_TextMinute;
            TextView tvTextMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMinute == null) {
                break missingId;
            }

            return new FragmentFragCounterBinding((ConstraintLayout) rootView, activityMain,
                    linearLayout6, progressBarCircle, reset, start, stop, tvPicktime, tvTextMinute);
        }
        // Reached only through a break, with id holding the missing view's id, which
        // getResourceName turns into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
