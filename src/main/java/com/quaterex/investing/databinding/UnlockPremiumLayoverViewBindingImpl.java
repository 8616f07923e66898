/*
 * Maps an inflated layover button into the binding. mapBindings gathers the root and the six ids
 * from sViewsWithIds into a seven-slot array, and the private constructor hands those to the
 * superclass, wrapping the placeholder slot in its own shimmer view binding. With no variables or
 * observed fields, the binding keeps one dirty flag, which the constructor sets and
 * executeBindings clears.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

public class UnlockPremiumLayoverViewBindingImpl extends UnlockPremiumLayoverViewBinding {

    /**
     * Gives the slot for each layover view id; slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoverButtonPlaceholder, 1);
        sViewsWithIds.put(R.id.layoverButtonBackground, 2);
        sViewsWithIds.put(R.id.layoverButtonLeadingIcon, 3);
        sViewsWithIds.put(R.id.layoverButtonLabel, 4);
        sViewsWithIds.put(R.id.layoverButtonTrailingIcon, 5);
        sViewsWithIds.put(R.id.layoverButtonDefaultView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UnlockPremiumLayoverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UnlockPremiumLayoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2 background, 6 Group, 4 label, 3 leading
        // icon, 1 placeholder, 5 trailing icon. A present placeholder view is bound through
        // UnlockPremiumShimmerViewBinding.bind, which throws when its icon or label is missing; an
        // empty slot yields null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , bindings[1] != null ? com.quaterex.investing.databinding.UnlockPremiumShimmerViewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero flag makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Returns true for every id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock shared with invalidateAll and hasPendingBindings; no
            // views change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
