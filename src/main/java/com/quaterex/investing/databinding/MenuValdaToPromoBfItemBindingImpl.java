/*
 * Concrete binding for the promo card layout. The constructor lets mapBindings fill a six-slot
 * array, with slot 0 the CardView root and slots 1 to 5 the ids in sViewsWithIds. It then passes
 * those views to the parent and schedules a first rebind. No variable or observed field is bound,
 * so the dirty flag is the only state and executeBindings just clears it.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;

public class MenuValdaToPromoBfItemBindingImpl extends MenuValdaToPromoBfItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.valdaToIcon, 1);
        sViewsWithIds.put(R.id.getTv, 2);
        sViewsWithIds.put(R.id.bfSaleTv, 3);
        sViewsWithIds.put(R.id.valdaToLogo, 4);
        sViewsWithIds.put(R.id.subscriptionButton, 5);
    }

    @NonNull
    private final androidx.cardview.widget.CardView card;
    // dirty flag
    private long mDirtyFlags = -1;

    public MenuValdaToPromoBfItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MenuValdaToPromoBfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bfSaleTv is mapped to
        // slot 3 yet passed first, and getTv in slot 2 is passed second.
        super(bindingComponent, root, 0
                , (com.quaterex.investing.textview.TextViewExtended) bindings[3]
                , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.quaterex.investing.textview.TextViewExtended) bindings[5]
        );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        // The tag that mapBindings relied on is cleared, then setRootTag records this binding on
        // the root view.
        this.card.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing; with no variables there is nothing for
        // executeBindings to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
