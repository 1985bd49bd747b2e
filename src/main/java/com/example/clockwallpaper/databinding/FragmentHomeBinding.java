/*
 * Binds the fragment_home layout to typed fields under a ConstraintLayout root: image views, text
 * views, linear layouts and an ImageSwitcher. inflate builds the view tree and forwards its root
 * to bind. bind fetches thirteen children by id and builds the binding only if every one is
 * present. A missing child ends bind with a NullPointerException naming its resource, so every
 * child field of a returned binding refers to a found view.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout alarm;

    @NonNull
    public final LinearLayoutCompat constraintLayout;

    @NonNull
    public final TextView country;

    @NonNull
    public final ImageView imgalarm;

    @NonNull
    public final ImageView imgwall;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ImageSwitcher simpleImageSwitcher;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView txtalarm;

    @NonNull
    public final TextView txtwlpaper;

    @NonNull
    public final LinearLayout wallpaper;

    /**
     * Only bind calls this, after checking each child. Several parameters share a type, so the
     * order here must match the argument list in bind's return statement or views would be swapped
     * without a compile error.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alarm,
            @NonNull LinearLayoutCompat constraintLayout, @NonNull TextView country,
            @NonNull ImageView imgalarm, @NonNull ImageView imgwall, @NonNull ImageView leftArrow,
            @NonNull LinearLayout linearLayout, @NonNull ImageView rightArrow,
            @NonNull ImageSwitcher simpleImageSwitcher, @NonNull TextView time,
            @NonNull TextView txtalarm, @NonNull TextView txtwlpaper, @NonNull LinearLayout wallpaper) {
        this.rootView = rootView;
        this.alarm = alarm;
        this.constraintLayout = constraintLayout;
        this.country = country;
        this.imgalarm = imgalarm;
        this.imgwall = imgwall;
        this.leftArrow = leftArrow;
        this.linearLayout = linearLayout;
        this.rightArrow = rightArrow;
        this.simpleImageSwitcher = simpleImageSwitcher;
        this.time = time;
        this.txtalarm = txtalarm;
        this.txtwlpaper = txtwlpaper;
        this.wallpaper = wallpaper;
    }

    /**
     * Returns the ConstraintLayout given to bind; this is the view to place in a hierarchy when
     * inflate was called without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no container layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as the layout root, not the parent. Attaching
        // afterwards through addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null result breaks out of this block, skipping the constructor call and leaving id
        // at the failed lookup. For example, with alarm and constraintLayout present but country
        // absent, id is R.id.country and the remaining ten lookups never run.
        missingId: {
            id = R.id.alarm;
            LinearLayout alarm = ViewBindings.findChildViewById(rootView, id);
            if (alarm == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            LinearLayoutCompat constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.country;
            TextView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.imgalarm;
            ImageView imgalarm = ViewBindings.findChildViewById(rootView, id);
            if (imgalarm == null) {
                break missingId;
            }

            id = R.id.imgwall;
            ImageView imgwall = ViewBindings.findChildViewById(rootView, id);
            if (imgwall == null) {
                break missingId;
            }

            id = R.id.leftArrow;
            ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.simpleImageSwitcher;
            // A view with this id that is not an ImageSwitcher causes ClassCastException at this
            // assignment rather than the missing-view message.
            ImageSwitcher simpleImageSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (simpleImageSwitcher == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.txtalarm;
            TextView txtalarm = ViewBindings.findChildViewById(rootView, id);
            if (txtalarm == null) {
                break missingId;
            }

            id = R.id.txtwlpaper;
            TextView txtwlpaper = ViewBindings.findChildViewById(rootView, id);
            if (txtwlpaper == null) {
                break missingId;
            }

            id = R.id.wallpaper;
            LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
            if (wallpaper == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException once every child has been found.
            return new FragmentHomeBinding((ConstraintLayout) rootView, alarm, constraintLayout,
                    country, imgalarm, imgwall, leftArrow, linearLayout, rightArrow,
                    simpleImageSwitcher, time, txtalarm, txtwlpaper, wallpaper);
        }
        // getResourceName gives the full name for the id left by the failing lookup, such as the
        // country entry in the case above, and the NullPointerException carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
