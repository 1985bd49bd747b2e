/*
 * Gives typed, non-null access to the views of the alarm-selection layout, so a screen can reach
 * them without doing its own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which finds every
 * required child by resource ID and only then calls the private constructor. A built instance
 * keeps the root ConstraintLayout and each child it found, and returns the root from getRoot. If
 * any lookup fails, no instance is made and a NullPointerException names the first missing ID.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

/**
 * Every field is final and assigned once, so a binding keeps the same view references for its
 * whole life; a fresh inflate or bind is the only way to point at a different view tree.
 */
public final class ActivityAlarmSelectionBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it holds the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the ID of the same name. Where the ID has
   * underscores, the field drops them and capitalises the next letter, as with edt_alarmName,
   * snoooze_time and tv_soundpick.
   */
  @NonNull
  public final TextView Fri;

  @NonNull
  public final TextView Repeat;

  @NonNull
  public final TextView Sat;

  @NonNull
  public final TextView Sun;

  @NonNull
  public final AppCompatButton addalarm;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as TimePicker, so whatever view the layout puts under the datePicker1 ID must be a
   * TimePicker, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TimePicker datePicker1;

  @NonNull
  public final EditText edtAlarmName;

  /**
   * The LinearLayout containers are required just like the leaf views; deleting any of them from
   * the layout makes bind throw, even if no caller uses the field.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat repeatswitch;

  @NonNull
  public final HorizontalScrollView scrollView2;

  @NonNull
  public final TextView snoooze;

  @NonNull
  public final TextView snooozeTime;

  @NonNull
  public final TextView sound;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView thu;

  /**
   * A ConstraintLayout found inside the root by its own ID, not the root itself, which stays
   * private in rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tues;

  @NonNull
  public final TextView tvSoundpick;

  @NonNull
  public final SwitchCompat vibrate;

  @NonNull
  public final TextView vibrate1;

  @NonNull
  public final TextView wed;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is why each
   * parameter can be marked NonNull.
   */
  private ActivityAlarmSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Fri,
      @NonNull TextView Repeat, @NonNull TextView Sat, @NonNull TextView Sun,
      @NonNull AppCompatButton addalarm, @NonNull ImageView backImg,
      @NonNull TimePicker datePicker1, @NonNull EditText edtAlarmName,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull TextView monday, @NonNull TextView name, @NonNull SwitchCompat repeatswitch,
      @NonNull HorizontalScrollView scrollView2, @NonNull TextView snoooze,
      @NonNull TextView snooozeTime, @NonNull TextView sound, @NonNull TextView textView3,
      @NonNull TextView thu, @NonNull ConstraintLayout topLayout, @NonNull TextView tues,
      @NonNull TextView tvSoundpick, @NonNull SwitchCompat vibrate, @NonNull TextView vibrate1,
      @NonNull TextView wed) {
    this.rootView = rootView;
    this.Fri = Fri;
    this.Repeat = Repeat;
    this.Sat = Sat;
    this.Sun = Sun;
    this.addalarm = addalarm;
    this.backImg = backImg;
    this.datePicker1 = datePicker1;
    this.edtAlarmName = edtAlarmName;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.monday = monday;
    this.name = name;
    this.repeatswitch = repeatswitch;
    this.scrollView2 = scrollView2;
    this.snoooze = snoooze;
    this.snooozeTime = snooozeTime;
    this.sound = sound;
    this.textView3 = textView3;
    this.thu = thu;
    this.topLayout = topLayout;
    this.tues = tues;
    this.tvSoundpick = tvSoundpick;
    this.vibrate = vibrate;
    this.vibrate1 = vibrate1;
    this.wed = wed;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup from which to build layout parameters
   * for the root, and the root is left unattached.
   */
  @NonNull
  public static ActivityAlarmSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the parent only supplies layout parameters.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAlarmSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, and bind needs that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_alarm__selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView, and rootView must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityAlarmSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Any break leaves the block with id still set to the ID that just failed, and the code after
    // the block turns that ID into the error message.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: with both Sat and wed absent, the message names Sat.
      id = R.id.Fri;
      TextView Fri = ViewBindings.findChildViewById(rootView, id);
      if (Fri == null) {
        break missingId;
      }

      id = R.id.Repeat;
      TextView Repeat = ViewBindings.findChildViewById(rootView, id);
      if (Repeat == null) {
        break missingId;
      }

      id = R.id.Sat;
      TextView Sat = ViewBindings.findChildViewById(rootView, id);
      if (Sat == null) {
        break missingId;
      }

      id = R.id.Sun;
      TextView Sun = ViewBindings.findChildViewById(rootView, id);
      if (Sun == null) {
        break missingId;
      }

      id = R.id.addalarm;
      AppCompatButton addalarm = ViewBindings.findChildViewById(rootView, id);
      if (addalarm == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      TimePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.edt_alarmName;
      EditText edtAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (edtAlarmName == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.repeatswitch;
      SwitchCompat repeatswitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatswitch == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      HorizontalScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.snoooze;
      TextView snoooze = ViewBindings.findChildViewById(rootView, id);
      if (snoooze == null) {
        break missingId;
      }

      id = R.id.snoooze_time;
      TextView snoooze_time = ViewBindings.findChildViewById(rootView, id);
      if (snoooze_time == null) {
        break missingId;
      }

      id = R.id.sound;
      TextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tues;
      TextView tues = ViewBindings.findChildViewById(rootView, id);
      if (tues == null) {
        break missingId;
      }

      id = R.id.tv_soundpick;
      TextView tv_soundpick = ViewBindings.findChildViewById(rootView, id);
      if (tv_soundpick == null) {
        break missingId;
      }

      id = R.id.vibrate;
      SwitchCompat vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      id = R.id.vibrate1;
      TextView vibrate1 = ViewBindings.findChildViewById(rootView, id);
      if (vibrate1 == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException, not as a missing-view error.
      return new ActivityAlarmSelectionBinding((ConstraintLayout) rootView, Fri, Repeat, Sat, Sun,
          addalarm, backImg, datePicker1, edtAlarmName, linearLayout2, linearLayout3, linearLayout4,
          linearLayout5, linearLayout7, linearLayout8, monday, name, repeatswitch, scrollView2,
          snoooze, snoooze_time, sound, textView3, thu, topLayout, tues, tv_soundpick, vibrate,
          vibrate1, wed);
    }
    // getResourceName returns the package:type/entry form, so a missing wed view is reported with
    // a name ending in id/wed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here at bind time, rather than later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
