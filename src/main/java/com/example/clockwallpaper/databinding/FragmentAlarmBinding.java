/*
 * Binds the alarm screen's layout to typed fields: the time and date labels, the add button, the
 * image container and the alarm list. inflate creates the tree, and bind looks up the five
 * children by id in order. The holder is built only when all five are found. The first absent view
 * ends the search, and its resource name is reported in a NullPointerException.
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

/**
 * Every field is final and non-null once constructed, because bind rejects any missing view.
 */
public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatButton btnAddalarm;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final RecyclerView recyclerviewAlarms;

  private FragmentAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView time,
      @NonNull TextView date,
      @NonNull AppCompatButton btnAddalarm,
      @NonNull LinearLayout image,
      @NonNull RecyclerView recyclerviewAlarms) {
    this.rootView = rootView;
    this.time = time;
    this.date = date;
    this.btnAddalarm = btnAddalarm;
    this.image = image;
    this.recyclerviewAlarms = recyclerviewAlarms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the root is not attached. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id at the lookup that failed. For example, without R.id.btn_addalarm, id names
    // that button, and image and recyclerview_alarms are never searched.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentAlarmBinding((ConstraintLayout) rootView, time, date, btnAddalarm, image, recyclerviewAlarms);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
