/*
 * Binds the bottom sheet layout's three choice rows to typed fields. inflate builds the tree, and
 * bind looks up each row by id in order. The holder is created only if all three are found;
 * otherwise bind throws with the missing view's resource name.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.clockwallpaper.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setHomeScreen;

  @NonNull
  public final TextView setLockScreen;

  @NonNull
  public final TextView setAsBoth;

  private BottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView setHomeScreen,
      @NonNull TextView setLockScreen,
      @NonNull TextView setAsBoth) {
    this.rootView = rootView;
    this.setHomeScreen = setHomeScreen;
    this.setLockScreen = setLockScreen;
    this.setAsBoth = setAsBoth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params, and the root is attached by hand afterwards.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, and the code
    // after the block names it. For example, a layout without setLockScreen stops before setAsBoth
    // is searched.
    missingId: {
      id = R.id.setHomeScreen;
      TextView setHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (setHomeScreen == null) {
        break missingId;
      }

      id = R.id.setLockScreen;
      TextView setLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (setLockScreen == null) {
        break missingId;
      }

      id = R.id.setAsBoth;
      TextView setAsBoth = ViewBindings.findChildViewById(rootView, id);
      if (setAsBoth == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other root type fails this cast.
      return new BottomSheetBinding((LinearLayout) rootView, setHomeScreen, setLockScreen, setAsBoth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
