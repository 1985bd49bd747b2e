/*
 * Binds the stopwatch fragment's layout to typed fields. It has the same views as
 * ActivityStopWatchBinding except the back image. inflate builds the tree, and bind looks up the
 * six children by id in a fixed order. The holder is built only when every view is found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.clockwallpaper.R;
import com.example.clockwallpaper.utils.Chronometer;

/**
 * Fields are final and set once by the private constructor, so a holder never points at a missing
 * view.
 */
public final class FragmentStopWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textStop;

  @NonNull
  public final Chronometer choronometer;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView reset;

  @NonNull
  public final SurfaceView surface;

  private FragmentStopWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textStop,
      @NonNull Chronometer choronometer,
      @NonNull TextView start,
      @NonNull TextView pause,
      @NonNull TextView reset,
      @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.textStop = textStop;
    this.choronometer = choronometer;
    this.start = start;
    this.pause = pause;
    this.reset = reset;
    this.surface = surface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. When attachToParent is true, the root is
    // added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, without R.id.reset, textStop through pause are found and the break skips surface.
    missingId: {
      id = R.id.textStop;
      TextView textStop = ViewBindings.findChildViewById(rootView, id);
      if (textStop == null) {
        break missingId;
      }

      id = R.id.choronometer;
      Chronometer choronometer = ViewBindings.findChildViewById(rootView, id);
      if (choronometer == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new FragmentStopWatchBinding((ConstraintLayout) rootView, textStop, choronometer, start, pause, reset, surface);
    }
    // Reached only through a break, when id holds the missing view; getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
