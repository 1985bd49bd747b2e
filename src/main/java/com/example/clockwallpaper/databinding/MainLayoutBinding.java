/*
 * Wraps the main_layout views in typed final fields so callers reach each child without repeated
 * id lookups. Callers get an instance from inflate or bind. Inflate builds the view tree without
 * attaching it, adds it to the parent only on request, then hands the root to bind. Bind looks up
 * every child id in a fixed order and calls the private constructor only when all of them are
 * found. The root view must be a ConstraintLayout, because bind casts it.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class MainLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root itself rather than a child found by id; getRoot returns it so callers
   * can add it to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alramCons;

  @NonNull
  public final ImageView analogClockImg;

  @NonNull
  public final TextView analogClockText;

  @NonNull
  public final ImageView animatedClockImg;

  @NonNull
  public final TextView animatedClockText;

  @NonNull
  public final FrameLayout bannerMain;

  @NonNull
  public final ConstraintLayout clockCons;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final ConstraintLayout coverCons;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView digitalClockImg;

  @NonNull
  public final TextView digitalClockText;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final ImageView emojiClockImg;

  @NonNull
  public final TextView emojiClockText;

  @NonNull
  public final FrameLayout frameNav;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout stopWatchCons;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so an instance exists only after bind has found every view; each field is assigned
   * once and keeps the same view for the life of the binding.
   */
  private MainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alramCons, @NonNull ImageView analogClockImg,
      @NonNull TextView analogClockText, @NonNull ImageView animatedClockImg,
      @NonNull TextView animatedClockText, @NonNull FrameLayout bannerMain,
      @NonNull ConstraintLayout clockCons, @NonNull ImageView clockImg,
      @NonNull ConstraintLayout coverCons, @NonNull TextView date,
      @NonNull ImageView digitalClockImg, @NonNull TextView digitalClockText,
      @NonNull ImageView drawerBtn, @NonNull ImageView emojiClockImg,
      @NonNull TextView emojiClockText, @NonNull FrameLayout frameNav,
      @NonNull NestedScrollView scrollview, @NonNull ConstraintLayout stopWatchCons,
      @NonNull TextView time, @NonNull ConstraintLayout toplayout, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.alramCons = alramCons;
    this.analogClockImg = analogClockImg;
    this.analogClockText = analogClockText;
    this.animatedClockImg = animatedClockImg;
    this.animatedClockText = animatedClockText;
    this.bannerMain = bannerMain;
    this.clockCons = clockCons;
    this.clockImg = clockImg;
    this.coverCons = coverCons;
    this.date = date;
    this.digitalClockImg = digitalClockImg;
    this.digitalClockText = digitalClockText;
    this.drawerBtn = drawerBtn;
    this.emojiClockImg = emojiClockImg;
    this.emojiClockText = emojiClockText;
    this.frameNav = frameNav;
    this.scrollview = scrollview;
    this.stopWatchCons = stopWatchCons;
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
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached, and its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching, because LayoutInflater returns the parent
    // rather than the layout root when asked to attach; bind needs the layout's own root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches rootView's descendants for one id; the check order
   * decides only which id is reported, e.g. with both date and time absent the error names date
   * because it is checked first.
   */
  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break leaves this block and skips the return, so control falls to the error path with id
    // still holding the last id that was looked up.
    missingId: {
      id = R.id.alramCons;
      ConstraintLayout alramCons = ViewBindings.findChildViewById(rootView, id);
      if (alramCons == null) {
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

      id = R.id.bannerMain;
      FrameLayout bannerMain = ViewBindings.findChildViewById(rootView, id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.clockCons;
      ConstraintLayout clockCons = ViewBindings.findChildViewById(rootView, id);
      if (clockCons == null) {
        break missingId;
      }

      id = R.id.clockImg;
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.coverCons;
      ConstraintLayout coverCons = ViewBindings.findChildViewById(rootView, id);
      if (coverCons == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.drawerBtn;
      ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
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

      // The XML id frame_nav is stored in the field frameNav.
      id = R.id.frame_nav;
      FrameLayout frameNav = ViewBindings.findChildViewById(rootView, id);
      if (frameNav == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.stopWatchCons;
      ConstraintLayout stopWatchCons = ViewBindings.findChildViewById(rootView, id);
      if (stopWatchCons == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainLayoutBinding((ConstraintLayout) rootView, alramCons, analogClockImg,
          analogClockText, animatedClockImg, animatedClockText, bannerMain, clockCons, clockImg,
          coverCons, date, digitalClockImg, digitalClockText, drawerBtn, emojiClockImg,
          emojiClockText, frameNav, scrollview, stopWatchCons, time, toplayout, welcomeText);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // identify the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of building a binding ensures every @NonNull field holds a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
