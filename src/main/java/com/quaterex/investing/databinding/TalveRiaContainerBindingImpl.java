/*
 * Data-binding implementation for a layout that declares no variables or expressions. The
 * constructor maps the root and two id'd children into an array, passes the children to the
 * superclass, tags the root with this binding and schedules one binding pass. That pass only
 * clears the dirty flags, because nothing is bound.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.Category;

public class TalveRiaContainerBindingImpl extends TalveRiaContainerBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabContainerCategory, 1);
        sViewsWithIds.put(R.id.fabContainerLayout, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TalveRiaContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root at index 0 plus the two indexes in sViewsWithIds. The
        // view mapped to 1 must be a Category and the view mapped to 2 a FrameLayout, or the casts
        // below throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TalveRiaContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Category) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and requests a rebind.
        // hasPendingBindings therefore reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
