/*
 * Data binding for the market section header, which has no bound expressions. It maps a flag
 * image, a country name, an arrow and a separator into a five-slot array, with the root at slot 0,
 * and passes them to the base class. A single dirty bit is set on construction and cleared by
 * executeBindings.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

public class MarketSectionHeaderBindingImpl extends MarketSectionHeaderBinding  {

    /**
     * Slots 1 to 4 belong to these ids; slot 0 is the root, which is cast to RelativeLayout and
     * passed on as the header layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.country_name, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.header_separator, 4);
    }
    private long mDirtyFlags = -1L;

    public MarketSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 5: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MarketSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: arrow (3),
        // root (0), name (2), flag (1), separator (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
            , (com.quaterex.investing.FlagImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // headerLayout is set by the base constructor from slot 0, so it can be used only after
        // super returns.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Marks the flag dirty and asks for a rebind once every field is in place.
        invalidateAll();
    }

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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
