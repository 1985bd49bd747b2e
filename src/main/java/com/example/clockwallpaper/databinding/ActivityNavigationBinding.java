/*
 * Wraps the navigation layout: a DrawerLayout root that includes a layout bound through
 * LayoutHomeBinding, plus a NavigationView. inflate passes the new tree to bind. bind resolves the
 * include before the navigation view and throws naming the first id it could not find.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutHomeBinding includeFragments;

  /**
   * This field is filled from the root itself in bind rather than by lookup, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final NavigationView navNavigation;

  private ActivityNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutHomeBinding includeFragments, @NonNull DrawerLayout myDrawerLayout,
      @NonNull NavigationView navNavigation) {
    this.rootView = rootView;
    this.includeFragments = includeFragments;
    this.myDrawerLayout = myDrawerLayout;
    this.navNavigation = navNavigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.include_fragments;
      // The include is fetched as a plain View because its children are resolved by
      // LayoutHomeBinding.bind in the next step.
      View includeFragments = ViewBindings.findChildViewById(rootView, id);
      if (includeFragments == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this call throw with that view's id,
      // before nav_navigation is ever checked.
      LayoutHomeBinding binding_includeFragments = LayoutHomeBinding.bind(includeFragments);

      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_navigation;
      NavigationView navNavigation = ViewBindings.findChildViewById(rootView, id);
      if (navNavigation == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((DrawerLayout) rootView, binding_includeFragments,
          myDrawerLayout, navNavigation);
    }
    // Example: if the include is present but nav_navigation is not, id holds R.id.nav_navigation
    // at the break and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
