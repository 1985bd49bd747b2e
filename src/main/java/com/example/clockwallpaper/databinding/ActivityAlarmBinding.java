/*
 * Holds typed references to the views of the activity_alarm layout so callers reach them without
 * their own id lookups. inflate inflates that layout and passes its root to bind, which finds each
 * of the twelve required children by id and builds the binding only when all are present; a
 * missing view throws instead. bind casts the root to ConstraintLayout, so the layout's root must
 * be one.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnAddalarm;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView moreClocks;

  @NonNull
  public final RecyclerView recyclerviewAlarms;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a view.
   */
  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnAddalarm, @NonNull ImageView clockImg, @NonNull TextView date,
      @NonNull ConstraintLayout image, @NonNull ImageView imageView13, @NonNull TextView moreClocks,
      @NonNull RecyclerView recyclerviewAlarms, @NonNull TextView text, @NonNull TextView time,
      @NonNull ConstraintLayout toplayout, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddalarm = btnAddalarm;
    this.clockImg = clockImg;
    this.date = date;
    this.image = image;
    this.imageView13 = imageView13;
    this.moreClocks = moreClocks;
    this.recyclerviewAlarms = recyclerviewAlarms;
    this.text = text;
    this.time = time;
    this.toplayout = toplayout;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters for the root,
    // and attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // sought, so control reaches the exception below only when a view is missing.
    missingId: {
      // Set before every lookup so the error names the view that was actually missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_addalarm;
      AppCompatButton btnAddalarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddalarm == null) {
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

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.moreClocks;
      TextView moreClocks = ViewBindings.findChildViewById(rootView, id);
      if (moreClocks == null) {
        break missingId;
      }

      id = R.id.recyclerview_alarms;
      RecyclerView recyclerviewAlarms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAlarms == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself is passed as the first
      // constructor argument.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, back, btnAddalarm, clockImg,
          date, image, imageView13, moreClocks, recyclerviewAlarms, text, time, toplayout,
          welcomeText);
    }
    // getResourceName gives the full resource name, with package, type and entry, so the message
    // identifies the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, it needs no throws clause and reaches callers of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
