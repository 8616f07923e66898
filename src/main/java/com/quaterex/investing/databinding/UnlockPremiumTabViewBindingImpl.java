/*
 * Concrete data binding for the unlock premium tab view. Its constructor asks
 * ViewDataBinding.mapBindings to collect the layout's views into a seven-slot array, passes them
 * to the parent's fields, then marks everything dirty so that a rebind is scheduled. There are no
 * variables or observed fields, so the dirty-flag cycle only runs from invalidateAll to
 * executeBindings, which clears the flags.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;

public class UnlockPremiumTabViewBindingImpl extends UnlockPremiumTabViewBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so indices 1 to 6 are
   * used, which matches the count of 7 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabButtonShimmerProgress, 1);
    sViewsWithIds.put(R.id.tabButtonBackground, 2);
    sViewsWithIds.put(R.id.tabButtonLeadingIcon, 3);
    sViewsWithIds.put(R.id.tabButtonLabel, 4);
    sViewsWithIds.put(R.id.tabButtonTrailingIcon, 5);
    sViewsWithIds.put(R.id.tabButtonDefaultView, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public UnlockPremiumTabViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private UnlockPremiumTabViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes a nested shimmer binding only when mapBindings found that view; otherwise the
    // field is null.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (com.quaterex.investing.textview.TextViewExtended) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (bindings[1] != null) ? UnlockPremiumShimmerViewBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings read from the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later lookup from that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as handled without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local field count is 0), so no change is reported as
    // needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so execution only clears the dirty bits and hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }
}
