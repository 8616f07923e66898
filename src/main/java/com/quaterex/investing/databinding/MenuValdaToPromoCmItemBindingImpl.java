/*
 * Concrete binding for the promo layout with a ConstraintLayout root. mapBindings fills a
 * five-slot array, with slot 0 the root and slots 1 to 4 the ids in sViewsWithIds, and the
 * constructor hands the four views to the parent in its parameter order. The dirty flag starts
 * non-zero, invalidateAll sets it and requests a rebind, and executeBindings only clears it, as
 * nothing is bound.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;

public class MenuValdaToPromoCmItemBindingImpl extends MenuValdaToPromoCmItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.valdaToLogo, 1);
        sViewsWithIds.put(R.id.bfSaleTv, 2);
        sViewsWithIds.put(R.id.getLabelIv, 3);
        sViewsWithIds.put(R.id.subscriptionButton, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // dirty flag
    private long mDirtyFlags = -1;

    public MenuValdaToPromoCmItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MenuValdaToPromoCmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: bfSaleTv is slot 2, getLabelIv slot 3, valdaToLogo slot 1 and
        // subscriptionButton slot 4, matching the parent's four parameters.
        super(bindingComponent, root, 0
                , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.quaterex.investing.textview.TextViewExtended) bindings[4]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, since the flag
            // starts at -1 and invalidateAll sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so there is never an observed field to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
