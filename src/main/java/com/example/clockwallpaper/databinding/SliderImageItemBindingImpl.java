/*
 * Concrete binding for slider_image_item that connects the inflated views to the abstract type's
 * fields and tracks whether a rebind is pending. The constructor maps the views into an array by
 * index and passes them up. It then stores itself on the root and schedules a first binding pass.
 * The layout has no variables or observed fields, so a binding pass only clears the dirty flag.
 */
package com.example.clockwallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.clockwallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public class SliderImageItemBindingImpl extends SliderImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array filled by mapBindings; slot 0 is taken by
        // the root, so the six ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.photoBy, 4);
        sViewsWithIds.put(R.id.photographer, 5);
        sViewsWithIds.put(R.id.imageSlide, 6);
    }

    public SliderImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus the six id'd views; sIncludes is null because
        // the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SliderImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, e.g. imageSlide was put at 6, so bindings[6] becomes
        // imageSlide; the 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag the inflated root carries, before setRootTag stores this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new instance reports pending
        // bindings until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value of mDirtyFlags with a single bit; the
                // flag is guarded by this object's monitor so readers and writers on different
                // threads see one value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, a binding pass only clears the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
