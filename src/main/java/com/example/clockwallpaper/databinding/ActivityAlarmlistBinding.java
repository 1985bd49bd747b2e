/*
 * Gives typed access to the alarm-list layout's views. The inflate methods load the layout and
 * pass its root to bind, which finds each required child by ID and only then builds an instance,
 * or else throws a NullPointerException naming the first ID it could not find.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityAlarmlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the view under the back ID in this layout must be an ImageButton, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final AppCompatButton btnAddalarm;

  @NonNull
  public final LinearLayout framelayoutbanner;

  @NonNull
  public final LinearLayout image;

  /**
   * The RecyclerView is only located here; any adapter or layout manager has to be set by the
   * caller after binding.
   */
  @NonNull
  public final RecyclerView recyclerviewAlarms;

  @NonNull
  public final TextView textView5;

  /**
   * Private; bind is the only caller, and it calls this only once every child has been found.
   */
  private ActivityAlarmlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull AppCompatButton btnAddalarm, @NonNull LinearLayout framelayoutbanner,
      @NonNull LinearLayout image, @NonNull RecyclerView recyclerviewAlarms,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.back = back;
    this.btnAddalarm = btnAddalarm;
    this.framelayoutbanner = framelayoutbanner;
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
  public static ActivityAlarmlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; attaching,
    // when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarmlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The btn_addalarm ID maps to the field btnAddalarm. The order of lookups here decides which
      // ID the error names if several are missing.
      id = R.id.btn_addalarm;
      AppCompatButton btnAddalarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddalarm == null) {
        break missingId;
      }

      id = R.id.framelayoutbanner;
      LinearLayout framelayoutbanner = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutbanner == null) {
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

      return new ActivityAlarmlistBinding((ConstraintLayout) rootView, back, btnAddalarm,
          framelayoutbanner, image, recyclerviewAlarms, textView5);
    }
    // id still holds the ID whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
