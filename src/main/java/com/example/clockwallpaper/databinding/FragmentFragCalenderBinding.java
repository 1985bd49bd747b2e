/*
 * Binds the fragment_frag_calender layout to typed fields; the layout mixes platform widgets with
 * an ExpCalendarView from the sun.bob.mcalendarview library. inflate builds the tree and passes
 * its root to bind. bind checks each child id in order and throws on the first one missing. Unlike
 * the others, the container field is not searched for: it is the root view itself, so container
 * and getRoot refer to the same object.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

import sun.bob.mcalendarview.views.ExpCalendarView;

public final class FragmentFragCalenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Event;

    @NonNull
    public final TextView buttonSave;

    @NonNull
    public final ExpCalendarView calendarExp;

    @NonNull
    public final CalendarView calendarView;

    /**
     * Holds the root, not a child, so changes made through container apply to the whole layout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView edit;

    @NonNull
    public final EditText edtEvent;

    @NonNull
    public final SwitchCompat eventswitch;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView3;

    /**
     * Parameters follow the field order; bind passes the same reference as both rootView and
     * container.
     */
    private FragmentFragCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Event,
            @NonNull TextView buttonSave, @NonNull ExpCalendarView calendarExp,
            @NonNull CalendarView calendarView, @NonNull ConstraintLayout container,
            @NonNull TextView delete, @NonNull TextView edit, @NonNull EditText edtEvent,
            @NonNull SwitchCompat eventswitch, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout4, @NonNull TextView textView,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.Event = Event;
        this.buttonSave = buttonSave;
        this.calendarExp = calendarExp;
        this.calendarView = calendarView;
        this.container = container;
        this.delete = delete;
        this.edit = edit;
        this.edtEvent = edtEvent;
        this.eventswitch = eventswitch;
        this.linearLayout = linearLayout;
        this.linearLayout4 = linearLayout4;
        this.textView = textView;
        this.textView3 = textView3;
    }

    /**
     * Returns the same reference as the container field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params here; with attachToRoot false, inflate returns the
        // layout root that bind requires. Attaching happens afterwards via addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_frag_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragCalenderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out to the throw with id set to that lookup's id; reaching the
        // return means all twelve children were found.
        missingId: {
            id = R.id.Event;
            TextView Event = ViewBindings.findChildViewById(rootView, id);
            if (Event == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.calendar_exp;
            // The returned view is cast to ExpCalendarView, so a view with id calendar_exp of any
            // other class throws ClassCastException instead of being reported as missing.
            ExpCalendarView calendarExp = ViewBindings.findChildViewById(rootView, id);
            if (calendarExp == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // findChildViewById skips the view it is given and searches only its children, so this
            // field is filled from the root directly. Because the cast comes after the first four
            // lookups, a root that is not a ConstraintLayout throws ClassCastException only once
            // those four have succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.edt_event;
            EditText edtEvent = ViewBindings.findChildViewById(rootView, id);
            if (edtEvent == null) {
                break missingId;
            }

            id = R.id.eventswitch;
            SwitchCompat eventswitch = ViewBindings.findChildViewById(rootView, id);
            if (eventswitch == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            return new FragmentFragCalenderBinding((ConstraintLayout) rootView, Event, buttonSave,
                    calendarExp, calendarView, container, delete, edit, edtEvent, eventswitch,
                    linearLayout, linearLayout4, textView, textView3);
        }
        // For example, if every view up to edit exists but edt_event does not, id is
        // R.id.edt_event and the message carries that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
