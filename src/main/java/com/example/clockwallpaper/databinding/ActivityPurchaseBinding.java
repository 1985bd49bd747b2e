/*
 * Wraps the purchase screen layout in an object holding typed references to its ConstraintLayout
 * root and 31 child views. These include text views, image views, linear and constraint layouts,
 * two MaterialButtons and a LottieAnimationView. inflate builds the tree and hands it to bind.
 * bind looks each child up in ASCII order of its id name and constructs the holder only when every
 * lookup succeeds. A missing view ends the process with an exception naming the first absent id.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.clockwallpaper.R;
import com.google.android.material.button.MaterialButton;

/**
 * The class is final with a private constructor, so instances come only from inflate or bind, and
 * every field is set once there.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field keeps the capital letter of its id Plane_icon_monthly. The other fields turn their
   * ids into lower camel case, as basic_plane_price gives basicPlanePrice.
   */
  @NonNull
  public final ImageView PlaneIconMonthly;

  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final TextView banner2;

  @NonNull
  public final TextView basicPlanePrice;

  @NonNull
  public final LinearLayout cons1;

  @NonNull
  public final LinearLayout cons2;

  @NonNull
  public final ConstraintLayout constHorizantall;

  @NonNull
  public final LinearLayout constraintBasic;

  @NonNull
  public final LinearLayout constraintMonthly;

  /**
   * This is a ConstraintLayout, while constraintBasic and constraintMonthly are LinearLayouts, so
   * the three are not interchangeable where a type is expected.
   */
  @NonNull
  public final ConstraintLayout constraintYearly;

  @NonNull
  public final MaterialButton continueAds;

  @NonNull
  public final LinearLayout continueLinearLayout;

  /**
   * This field is typed as LottieAnimationView, so the layout must hold that class under
   * imageView3 or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageView3;

  @NonNull
  public final ConstraintLayout layout111;

  @NonNull
  public final TextView monthlyPlanePrice;

  @NonNull
  public final ImageView pathLeft;

  @NonNull
  public final ImageView pathRight;

  @NonNull
  public final TextView planNameBasic;

  @NonNull
  public final ImageView planeIconBasic;

  @NonNull
  public final ImageView planeIconYearly;

  @NonNull
  public final TextView planeNameMonthly;

  @NonNull
  public final TextView planeNameYearly;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final TextView termsOfServices;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2a;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this constructor, passing the lookups in field order. Many parameters share a
   * type (TextView, ImageView, LinearLayout), so swapping two of them would compile unnoticed.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PlaneIconMonthly, @NonNull LinearLayout aaa, @NonNull TextView banner2,
      @NonNull TextView basicPlanePrice, @NonNull LinearLayout cons1, @NonNull LinearLayout cons2,
      @NonNull ConstraintLayout constHorizantall, @NonNull LinearLayout constraintBasic,
      @NonNull LinearLayout constraintMonthly, @NonNull ConstraintLayout constraintYearly,
      @NonNull MaterialButton continueAds, @NonNull LinearLayout continueLinearLayout,
      @NonNull LottieAnimationView imageView3, @NonNull ConstraintLayout layout111,
      @NonNull TextView monthlyPlanePrice, @NonNull ImageView pathLeft,
      @NonNull ImageView pathRight, @NonNull TextView planNameBasic,
      @NonNull ImageView planeIconBasic, @NonNull ImageView planeIconYearly,
      @NonNull TextView planeNameMonthly, @NonNull TextView planeNameYearly,
      @NonNull TextView priceYearly, @NonNull TextView privacyPolicy, @NonNull MaterialButton start,
      @NonNull TextView termsOfServices, @NonNull TextView text11, @NonNull TextView textView11,
      @NonNull TextView textView2a, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.PlaneIconMonthly = PlaneIconMonthly;
    this.aaa = aaa;
    this.banner2 = banner2;
    this.basicPlanePrice = basicPlanePrice;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.constHorizantall = constHorizantall;
    this.constraintBasic = constraintBasic;
    this.constraintMonthly = constraintMonthly;
    this.constraintYearly = constraintYearly;
    this.continueAds = continueAds;
    this.continueLinearLayout = continueLinearLayout;
    this.imageView3 = imageView3;
    this.layout111 = layout111;
    this.monthlyPlanePrice = monthlyPlanePrice;
    this.pathLeft = pathLeft;
    this.pathRight = pathRight;
    this.planNameBasic = planNameBasic;
    this.planeIconBasic = planeIconBasic;
    this.planeIconYearly = planeIconYearly;
    this.planeNameMonthly = planeNameMonthly;
    this.planeNameYearly = planeNameYearly;
    this.priceYearly = priceYearly;
    this.privacyPolicy = privacyPolicy;
    this.start = start;
    this.termsOfServices = termsOfServices;
    this.text11 = text11;
    this.textView11 = textView11;
    this.textView2a = textView2a;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the same view the children were searched under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root. The parent, when given, only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // This branch is reached only when attachToParent is true, which then requires a non-null
      // parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.Plane_icon_monthly;
      // This id is checked first because Plane_icon_monthly sorts before every lower-case id. If
      // it is missing, the message names it even when later views are also absent.
      ImageView PlaneIconMonthly = ViewBindings.findChildViewById(rootView, id);
      if (PlaneIconMonthly == null) {
        break missingId;
      }

      id = R.id.aaa;
      LinearLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.banner2;
      TextView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.basic_plane_price;
      TextView basicPlanePrice = ViewBindings.findChildViewById(rootView, id);
      if (basicPlanePrice == null) {
        break missingId;
      }

      id = R.id.cons1;
      LinearLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons2;
      LinearLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.const_horizantall;
      // const_horizantall precedes constraintBasic because the underscore sorts before r. The
      // order decides which missing id is reported.
      ConstraintLayout constHorizantall = ViewBindings.findChildViewById(rootView, id);
      if (constHorizantall == null) {
        break missingId;
      }

      id = R.id.constraintBasic;
      LinearLayout constraintBasic = ViewBindings.findChildViewById(rootView, id);
      if (constraintBasic == null) {
        break missingId;
      }

      id = R.id.constraintMonthly;
      LinearLayout constraintMonthly = ViewBindings.findChildViewById(rootView, id);
      if (constraintMonthly == null) {
        break missingId;
      }

      id = R.id.constraintYearly;
      ConstraintLayout constraintYearly = ViewBindings.findChildViewById(rootView, id);
      if (constraintYearly == null) {
        break missingId;
      }

      id = R.id.continueAds;
      MaterialButton continueAds = ViewBindings.findChildViewById(rootView, id);
      if (continueAds == null) {
        break missingId;
      }

      id = R.id.continueLinearLayout;
      LinearLayout continueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // The lookup is generic and the cast happens on assignment, so a plain ImageView under
      // imageView3 would throw ClassCastException here and never reach the null check.
      LottieAnimationView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout111;
      ConstraintLayout layout111 = ViewBindings.findChildViewById(rootView, id);
      if (layout111 == null) {
        break missingId;
      }

      id = R.id.monthly_plane_price;
      TextView monthlyPlanePrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanePrice == null) {
        break missingId;
      }

      id = R.id.pathLeft;
      ImageView pathLeft = ViewBindings.findChildViewById(rootView, id);
      if (pathLeft == null) {
        break missingId;
      }

      id = R.id.pathRight;
      ImageView pathRight = ViewBindings.findChildViewById(rootView, id);
      if (pathRight == null) {
        break missingId;
      }

      id = R.id.plan_name_basic;
      // plan_name_basic is checked before plane_icon_basic for the same reason: the underscore
      // sorts ahead of e.
      TextView planNameBasic = ViewBindings.findChildViewById(rootView, id);
      if (planNameBasic == null) {
        break missingId;
      }

      id = R.id.plane_icon_basic;
      ImageView planeIconBasic = ViewBindings.findChildViewById(rootView, id);
      if (planeIconBasic == null) {
        break missingId;
      }

      id = R.id.plane_icon_yearly;
      ImageView planeIconYearly = ViewBindings.findChildViewById(rootView, id);
      if (planeIconYearly == null) {
        break missingId;
      }

      id = R.id.plane_name_monthly;
      TextView planeNameMonthly = ViewBindings.findChildViewById(rootView, id);
      if (planeNameMonthly == null) {
        break missingId;
      }

      id = R.id.plane_name_yearly;
      TextView planeNameYearly = ViewBindings.findChildViewById(rootView, id);
      if (planeNameYearly == null) {
        break missingId;
      }

      id = R.id.price_yearly;
      TextView priceYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms_of_services;
      TextView termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.textView11;
      // textView11 is looked up before textView2a because ids compare character by character, and
      // 1 sorts before 2.
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2a;
      TextView textView2a = ViewBindings.findChildViewById(rootView, id);
      if (textView2a == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast to
      // ConstraintLayout, which throws if the layout's top view is another type.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, PlaneIconMonthly, aaa,
          banner2, basicPlanePrice, cons1, cons2, constHorizantall, constraintBasic,
          constraintMonthly, constraintYearly, continueAds, continueLinearLayout, imageView3,
          layout111, monthlyPlanePrice, pathLeft, pathRight, planNameBasic, planeIconBasic,
          planeIconYearly, planeNameMonthly, planeNameYearly, priceYearly, privacyPolicy, start,
          termsOfServices, text11, textView11, textView2a, textView7, textView8);
    }
    // Example: if textView7 and textView8 are both missing, the break happens at textView7, so
    // only R.id.textView7 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
