/*
 * Gives typed access to the clock screen's views. The inflate methods load the layout and hand its
 * root to bind, which looks up every required child by ID in a fixed order. It builds an instance
 * only when all are found; otherwise it throws a NullPointerException naming the first absent ID.
 * The instance keeps the root privately, returns it from getRoot, and exposes each child as a
 * final field.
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

/**
 * No field changes after construction, so the references stay tied to the view tree that was given
 * to bind.
 */
public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * analogClock, animatedClock, digitalClock and emojiClock are ConstraintLayouts. Each is bound
   * together with an ImageView and a TextView whose names add Img and Text to it.
   */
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

  /**
   * Here back is an ImageView, while the alarm-list binding types its back view as ImageButton;
   * the view the activity_clock layout places under this ID must be assignable to ImageView.
   */
  @NonNull
  public final ImageView back;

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

  /**
   * A NestedScrollView found by ID inside the root; the root itself is the ConstraintLayout kept
   * in rootView.
   */
  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final TextView time;

  /**
   * toplayout is spelled with a lowercase l, following its ID, unlike topLayout in the
   * alarm-selection binding.
   */
  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView welcomeText;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is null.
   */
  private ActivityClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analogClock, @NonNull ImageView analogClockImg,
      @NonNull TextView analogClockText, @NonNull ConstraintLayout animatedClock,
      @NonNull ImageView animatedClockImg, @NonNull TextView animatedClockText,
      @NonNull ImageView back, @NonNull ImageView clockImg, @NonNull TextView date,
      @NonNull ConstraintLayout digitalClock, @NonNull ImageView digitalClockImg,
      @NonNull TextView digitalClockText, @NonNull ConstraintLayout emojiClock,
      @NonNull ImageView emojiClockImg, @NonNull TextView emojiClockText,
      @NonNull TextView moreClocks, @NonNull NestedScrollView nestedLayout, @NonNull TextView time,
      @NonNull ConstraintLayout toplayout, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.analogClockImg = analogClockImg;
    this.analogClockText = analogClockText;
    this.animatedClock = animatedClock;
    this.animatedClockImg = animatedClockImg;
    this.animatedClockText = animatedClockText;
    this.back = back;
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
    this.time = time;
    this.toplayout = toplayout;
    this.welcomeText = welcomeText;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; parent, if there is one, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the activity_clock root: the lookups search its children, and the final step
   * casts it to ConstraintLayout.
   */
  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from any check below skips the constructor call and falls through to the error path,
    // with id set to the failing ID.
    missingId: {
      // The order of these lookups sets which ID is reported: if analogClock and welcomeText are
      // both missing, only analogClock is named.
      id = R.id.analogClock;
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // The cast runs after all lookups, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityClockBinding((ConstraintLayout) rootView, analogClock, analogClockImg,
          analogClockText, animatedClock, animatedClockImg, animatedClockText, back, clockImg, date,
          digitalClock, digitalClockImg, digitalClockText, emojiClock, emojiClockImg, emojiClockText,
          moreClocks, nestedLayout, time, toplayout, welcomeText);
    }
    // Converts the numeric ID back to its resource name, so the message shows, for example, a name
    // ending in id/welcomeText rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception carries the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
