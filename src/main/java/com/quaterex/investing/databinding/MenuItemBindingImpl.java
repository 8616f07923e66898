/*
 * Concrete data binding for the menu item layout: the constructor collects the root and three
 * id-tagged views, hands the three to the parent and marks itself dirty, and executeBindings only
 * clears that flag, as nothing is bound.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;

public class MenuItemBindingImpl extends MenuItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root layout, which the constructor reads as the ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_icon, 1);
        sViewsWithIds.put(R.id.menu_item_text, 2);
        sViewsWithIds.put(R.id.menu_item_alert, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // dirty flag
    private long mDirtyFlags = -1;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the alert view sits in
        // slot 3 but is passed first.
        super(bindingComponent, root, 0
                , (com.quaterex.investing.textview.TextViewExtended) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
