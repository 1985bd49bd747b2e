/*
 * Wraps the main layout: a DrawerLayout root holding an included layout, bound through
 * MainLayoutBinding, and a NavigationView. inflate feeds a freshly inflated tree into bind. bind
 * resolves the include first, then the navigation view, and throws naming the first id it could
 * not find.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MainLayoutBinding mainLayout;

  /**
   * This view is not looked up: bind stores the root here, so this field and getRoot return the
   * same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final NavigationView navNavigation;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MainLayoutBinding mainLayout,
      @NonNull DrawerLayout myDrawerLayout, @NonNull NavigationView navNavigation) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.myDrawerLayout = myDrawerLayout;
    this.navNavigation = navNavigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The included view is bound by its own class, so a view missing inside it throws from that
      // call before nav_navigation is checked.
      MainLayoutBinding binding_mainLayout = MainLayoutBinding.bind(mainLayout);

      DrawerLayout myDrawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_navigation;
      NavigationView navNavigation = ViewBindings.findChildViewById(rootView, id);
      if (navNavigation == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout here and for myDrawerLayout, so a tree topped by another
      // type throws ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_mainLayout, myDrawerLayout,
          navNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
