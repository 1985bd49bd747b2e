/*
 * Binds the views of the layout_default resource to typed public fields, fifteen children plus a
 * ConstraintLayout root. The inflate methods build the layout and hand the root to bind; bind,
 * also callable on a root inflated elsewhere, looks up each child by ID in a fixed order, stops at
 * the first one not found and throws, and otherwise passes all fifteen to the private constructor.
 * A returned instance therefore holds only non-null references, and the binding keeps no state
 * beyond them.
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

import com.example.clockwallpaper.R;

public final class LayoutDefaultBinding implements ViewBinding {
  /**
   * Root given to bind, held as ConstraintLayout because bind casts it; reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs in camel case, so the resource Plane_icon_monthly keeps its
   * leading capital as PlaneIconMonthly.
   */
  @NonNull
  public final ImageView PlaneIconMonthly;

  @NonNull
  public final TextView banner2;

  @NonNull
  public final TextView basicPlanePrice;

  /**
   * constraintBasic and constraintMonthly are typed LinearLayout while constraintYearly is a
   * ConstraintLayout; each type must match what the layout declares, or the assignment in bind
   * fails with ClassCastException instead of the lookup returning null.
   */
  @NonNull
  public final LinearLayout constraintBasic;

  @NonNull
  public final LinearLayout constraintMonthly;

  @NonNull
  public final ConstraintLayout constraintYearly;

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

  /**
   * Only stores the arguments; the parameter order mirrors the lookup order in bind, and non-null
   * values are ensured there rather than here.
   */
  private LayoutDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView PlaneIconMonthly, @NonNull TextView banner2,
      @NonNull TextView basicPlanePrice, @NonNull LinearLayout constraintBasic,
      @NonNull LinearLayout constraintMonthly, @NonNull ConstraintLayout constraintYearly,
      @NonNull TextView monthlyPlanePrice, @NonNull ImageView pathLeft,
      @NonNull ImageView pathRight, @NonNull TextView planNameBasic,
      @NonNull ImageView planeIconBasic, @NonNull ImageView planeIconYearly,
      @NonNull TextView planeNameMonthly, @NonNull TextView planeNameYearly,
      @NonNull TextView priceYearly) {
    this.rootView = rootView;
    this.PlaneIconMonthly = PlaneIconMonthly;
    this.banner2 = banner2;
    this.basicPlanePrice = basicPlanePrice;
    this.constraintBasic = constraintBasic;
    this.constraintMonthly = constraintMonthly;
    this.constraintYearly = constraintYearly;
    this.monthlyPlanePrice = monthlyPlanePrice;
    this.pathLeft = pathLeft;
    this.pathRight = pathRight;
    this.planNameBasic = planNameBasic;
    this.planeIconBasic = planeIconBasic;
    this.planeIconYearly = planeIconYearly;
    this.planeNameMonthly = planeNameMonthly;
    this.planeNameYearly = planeNameYearly;
    this.priceYearly = priceYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and left unattached.
   */
  @NonNull
  public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build the root's layout
    // parameters for that parent without adding it; the explicit addView below does the attaching
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it pointing at the missing view; with
      // pathLeft and priceYearly both absent, pathLeft is reached first and reported.
      id = R.id.Plane_icon_monthly;
      ImageView PlaneIconMonthly = ViewBindings.findChildViewById(rootView, id);
      if (PlaneIconMonthly == null) {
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

      // Every local is non-null at this point; the cast requires the bound root to be a
      // ConstraintLayout.
      return new LayoutDefaultBinding((ConstraintLayout) rootView, PlaneIconMonthly, banner2,
          basicPlanePrice, constraintBasic, constraintMonthly, constraintYearly, monthlyPlanePrice,
          pathLeft, pathRight, planNameBasic, planeIconBasic, planeIconYearly, planeNameMonthly,
          planeNameYearly, priceYearly);
    }
    // getResourceName converts the failing int ID into its package:type/entry name, so the message
    // identifies the view by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
