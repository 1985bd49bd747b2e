/*
 * Gives typed access to the cancel button and the tv_eventname text inside the tv_dialog layout.
 * Inflate creates the tree unattached, optionally adds it to the parent, and then passes the root
 * to bind. Bind finds both views and fails with a NullPointerException that names the first
 * missing id.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clockwallpaper.R;

public final class TvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView tvEventname;

  /**
   * Private, so an instance exists only after both views have been found; the references never
   * change afterwards.
   */
  private TvDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView tvEventname) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvEventname = tvEventname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, for a caller that places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately so that bind gets the dialog's root and not the parent.
    View root = inflater.inflate(R.layout.tv_dialog, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cancel is checked before tv_eventname, so when both are absent the error names cancel.
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_eventname;
      TextView tvEventname = ViewBindings.findChildViewById(rootView, id);
      if (tvEventname == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new TvDialogBinding((ConstraintLayout) rootView, cancel, tvEventname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
