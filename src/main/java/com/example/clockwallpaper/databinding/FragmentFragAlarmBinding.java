/*
 * Gives typed access to the four required child views of the fragment_frag_alarm layout, under a
 * ConstraintLayout root. inflate builds the layout, optionally attaches it to a parent, and hands
 * the root to bind. bind looks up each child by id and either returns a binding with all four set
 * or throws, naming the first missing id.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class FragmentFragAlarmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAddalarm;

    @NonNull
    public final LinearLayout image;

    @NonNull
    public final RecyclerView recyclerviewAlarms;

    @NonNull
    public final TextView textView5;

    private FragmentFragAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAddalarm, @NonNull LinearLayout image,
            @NonNull RecyclerView recyclerviewAlarms, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.btnAddalarm = btnAddalarm;
        this.image = image;
        this.recyclerviewAlarms = recyclerviewAlarms;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent; a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_frag_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragAlarmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks to the code after this block, with id still holding that lookup's
        // id. For example, if btn_addalarm and image exist but recyclerview_alarms does not, id is
        // R.id.recyclerview_alarms and textView5 is never looked up.
        missingId: {
            id = R.id.btn_addalarm;
            AppCompatButton btnAddalarm = ViewBindings.findChildViewById(rootView, id);
            if (btnAddalarm == null) {
                break missingId;
            }

            id = R.id.image;
            LinearLayout image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recyclerview_alarms;
            RecyclerView recyclerviewAlarms = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewAlarms == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException at this point.
            return new FragmentFragAlarmBinding((ConstraintLayout) rootView, btnAddalarm, image,
                    recyclerviewAlarms, textView5);
        }
        // Resolves the failed id to its full resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
