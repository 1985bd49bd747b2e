/*
 * Wraps the ring layout in an object holding typed references to its ConstraintLayout root and six
 * children: two Buttons, an ImageView, a LinearLayout and two TextViews. inflate creates the tree
 * and passes it to bind. bind looks the six children up in order and either builds the holder or
 * throws naming the first id it could not find.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class ActivityRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is named Stop with a capital, like its id R.id.Stop. That id sorts before the
   * lower-case ones, so it is checked first.
   */
  @NonNull
  public final Button Stop;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final Button snooze;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes two Button and two TextView parameters, so swapping Stop with snooze or
   * time with title would still compile. bind passes them in field order.
   */
  private ActivityRingBinding(@NonNull ConstraintLayout rootView, @NonNull Button Stop,
      @NonNull ImageView clock, @NonNull LinearLayout linearLayout11, @NonNull Button snooze,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.Stop = Stop;
    this.clock = clock;
    this.linearLayout11 = linearLayout11;
    this.snooze = snooze;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, parent must be non-null and the
    // root is added before bind runs, so a failed bind leaves it attached.
    View root = inflater.inflate(R.layout.activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.Stop;
      Button Stop = ViewBindings.findChildViewById(rootView, id);
      if (Stop == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.snooze;
      Button snooze = ViewBindings.findChildViewById(rootView, id);
      if (snooze == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is also used by the clock selection layout. The lookup only searches under this
      // rootView, so the two do not clash.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityRingBinding((ConstraintLayout) rootView, Stop, clock, linearLayout11,
          snooze, time, title);
    }
    // Example: if snooze is missing, Stop, clock and linearLayout11 pass, and id holds R.id.snooze
    // at the break. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
