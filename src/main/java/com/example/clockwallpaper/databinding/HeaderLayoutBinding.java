/*
 * Binds the views of the header_layout resource to typed fields so callers reach them without
 * their own lookups. A caller either inflates the layout through an inflate method or hands an
 * already inflated root to bind; both paths end in bind, which finds nineteen children by ID in a
 * fixed order and only then calls the private constructor. If any child is absent, bind throws
 * instead of returning a partial object, so every field of a returned instance refers to a found
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

/**
 * All fields are final and set once by the private constructor, so an instance comes only from
 * bind or an inflate method and its view references never change afterwards.
 */
public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to ConstraintLayout by a cast in bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below holds a descendant of the root found by its ID in bind; the
   * not-null guarantee comes from bind throwing before construction when any lookup returns null.
   */
  @NonNull
  public final ImageView imageBackHeader;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * These four are looked up as ConstraintLayout, so if the layout declared a different view type
   * under one of these IDs, the assignment in bind would fail with a ClassCastException rather
   * than the lookup returning null.
   */
  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final ConstraintLayout rate;

  @NonNull
  public final ConstraintLayout settinggg;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textView10;

  /**
   * Only stores the arguments, which arrive in the same order bind looks them up; it does no
   * checks and relies on bind to have rejected any null.
   */
  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBackHeader,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout privacy, @NonNull ConstraintLayout rate,
      @NonNull ConstraintLayout settinggg, @NonNull ConstraintLayout share,
      @NonNull TextView textPrivacy, @NonNull TextView textRate, @NonNull TextView textSetting,
      @NonNull TextView textShare, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.imageBackHeader = imageBackHeader;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.privacy = privacy;
    this.rate = rate;
    this.settinggg = settinggg;
    this.share = share;
    this.textPrivacy = textPrivacy;
    this.textRate = textRate;
    this.textSetting = textSetting;
    this.textShare = textShare;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters suited to it, while false
    // keeps it from attaching; attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup so that, after a break, id still names the
      // view that was not found.
      id = R.id.image_back_header;
      ImageView imageBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageBackHeader == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      ConstraintLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.settinggg;
      ConstraintLayout settinggg = ViewBindings.findChildViewById(rootView, id);
      if (settinggg == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_setting;
      TextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, imageBackHeader, imageView10,
          imageView11, imageView12, imageView4, imageView5, imageView6, imageView7, imageView8,
          imageView9, privacy, rate, settinggg, share, textPrivacy, textRate, textSetting,
          textShare, textView10);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed; for example, if
    // both imageView10 and imageView4 are absent, imageView10 is checked first and is the one
    // reported. getResourceName turns the int into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
