/*
 * Data-binding class for the search header list item, which declares no variables, so its only
 * state is a pending-rebind flag. The constructor maps the root and two id-tagged children into a
 * three-slot array and passes the separator and the header text to the superclass. It then marks
 * the binding dirty, and executeBindings does nothing except clear that flag.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.crypto.currency.R;

public class SearchHeaderListItemBindingImpl extends SearchHeaderListItemBinding {

    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial value of -1 has every bit set, so the binding counts as pending until the first
     * executeBindings. Access is guarded by this.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.header_separator, 2);
    }

    public SearchHeaderListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SearchHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because there are no variables to track separately.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
