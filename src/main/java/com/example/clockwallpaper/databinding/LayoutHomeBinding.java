/*
 * Binds the layout_home resource's seven named children, among them a Material
 * BottomNavigationView, to public final fields on an object rooted at a ConstraintLayout. Both
 * inflate methods end in bind, which finds the children by ID in a fixed order and either builds
 * the binding with all of them or throws naming the first one absent; nothing else is stored.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomnav is typed as the Material library's BottomNavigationView, so the layout must declare
   * that class or a subclass under this ID for the assignment in bind to succeed.
   */
  @NonNull
  public final BottomNavigationView bottomnav;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final FrameLayout frameNav;

  @NonNull
  public final LinearLayout framelayoutbanner;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final TextView title;

  private LayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomnav, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView drawerBtn, @NonNull FrameLayout frameNav,
      @NonNull LinearLayout framelayoutbanner, @NonNull ImageView premium,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomnav = bottomnav;
    this.constraintLayout2 = constraintLayout2;
    this.drawerBtn = drawerBtn;
    this.frameNav = frameNav;
    this.framelayoutbanner = framelayoutbanner;
    this.premium = premium;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for its layout parameters but never lets the inflater attach; the
   * root is added to the parent only when attachToParent is true, then bound.
   */
  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break leaves it on the missing view; if both
      // drawerBtn and title are absent, drawerBtn is found missing first and reported.
      id = R.id.bottomnav;
      BottomNavigationView bottomnav = ViewBindings.findChildViewById(rootView, id);
      if (bottomnav == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.drawerBtn;
      ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.frame_nav;
      FrameLayout frameNav = ViewBindings.findChildViewById(rootView, id);
      if (frameNav == null) {
        break missingId;
      }

      id = R.id.framelayoutbanner;
      LinearLayout framelayoutbanner = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutbanner == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type at the root of what bind was given.
      return new LayoutHomeBinding((ConstraintLayout) rootView, bottomnav, constraintLayout2,
          drawerBtn, frameNav, framelayoutbanner, premium, title);
    }
    // getResourceName maps the int ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
