/*
 * Declares the typed view fields for the slider_image_item data-binding layout and the static
 * entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. For the layout id, the data binding
 * library then creates the registered concrete subclass, which fills these fields. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.clockwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.clockwallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because it only holds the views; setting flags and running bindings happen in the
 * concrete subclass.
 */
public abstract class SliderImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageSlide;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView photoBy;

  @NonNull
  public final TextView photographer;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView profileName;

  /**
   * A field named root that holds a ConstraintLayout; it is separate from the parent parameters
   * named root in the static methods below.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Subclasses pass the views already matched from the inflated tree; _localFieldCount is the
   * number of observable fields this binding tracks.
   */
  protected SliderImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageSlide, LinearLayoutCompat linearLayoutCompat, TextView photoBy,
      TextView photographer, ShapeableImageView profileImage, TextView profileName,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
    this.linearLayoutCompat = linearLayoutCompat;
    this.photoBy = photoBy;
    this.photographer = photographer;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.root = root;
  }

  @NonNull
  public static SliderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this overload root is the parent ViewGroup, and the default component stands in for the
    // missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside the library, which returns the subclass
    // instance for slider_image_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.slider_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SliderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic return type
    // SliderImageItemBinding without a cast.
    return ViewDataBinding.<SliderImageItemBinding>inflateInternal(inflater, R.layout.slider_image_item, null, false, component);
  }

  @NonNull
  public static SliderImageItemBinding bind(@NonNull View view) {
    // Used when the view tree already exists; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id given.
    return (SliderImageItemBinding)bind(component, view, R.layout.slider_image_item);
  }
}
