/*
 * Builds the bottom bar binding from an inflated view. mapBindings fills a seven-slot array with
 * the root and the six views listed in sViewsWithIds, and the private constructor passes them to
 * the superclass in its parameter order. The placeholder slot is wrapped in its own view binding.
 * The layout has no variables or observed fields, so the remaining methods only set, test and
 * clear one dirty flag.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

public class UnlockPremiumBottomViewBindingImpl extends UnlockPremiumBottomViewBinding {

    /**
     * Gives the slot number for each view id; slot 0 is reserved for the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomButtonPlaceholder, 1);
        sViewsWithIds.put(R.id.bottomButtonBackground, 2);
        sViewsWithIds.put(R.id.bottomButtonLeadingIcon, 3);
        sViewsWithIds.put(R.id.bottomButtonLabel, 4);
        sViewsWithIds.put(R.id.bottomButtonTrailingIcon, 5);
        sViewsWithIds.put(R.id.bottomButtonDefaultView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UnlockPremiumBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UnlockPremiumBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: background is slot 2, the Group
        // slot 6, the label slot 4, the leading icon slot 3, the placeholder slot 1 and the
        // trailing icon slot 5. A present placeholder view is bound through
        // UnlockPremiumShimmerViewBinding.bind, which throws if its icon or label is absent; an
        // empty slot passes null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , bindings[1] != null ? com.quaterex.investing.databinding.UnlockPremiumShimmerViewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables, so the arguments are not used.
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
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
