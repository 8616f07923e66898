/*
 * Fills the skeleton binding from an inflated view. mapBindings collects the root and the fifteen
 * views whose ids are listed in sViewsWithIds into a sixteen-slot array, and the private
 * constructor hands those slots to the superclass. The layout declares no variables or observed
 * fields, so the binding methods manage only one dirty flag. The constructor sets that flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

public class TopListSectionShimmerViewBindingImpl extends TopListSectionShimmerViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * use slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_shimmer_view, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.view6, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.view8, 9);
        sViewsWithIds.put(R.id.view9, 10);
        sViewsWithIds.put(R.id.view10, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.view12, 13);
        sViewsWithIds.put(R.id.view13, 14);
        sViewsWithIds.put(R.id.view14, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TopListSectionShimmerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 16 is the root slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private TopListSectionShimmerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, R.id.view10 is
        // stored at slot 11, and slot 11 is passed third as skeletonView10, because those
        // parameters run 1, 10 to 14, then 2 to 9.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root, a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind of
        // the same view can find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this binding uses; any non-zero value counts as pending
                // in hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the only work is clearing the flag under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
