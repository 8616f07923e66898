/*
 * Binds a layout holding a checkbox and two extended text views, none of them tied to variables. A
 * static table maps three view ids to slots in the array that mapBindings fills, and the private
 * constructor hands those slots to the superclass. The only state is mDirtyFlags, always read and
 * written while synchronized on this: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

public class MultiChoiceDialogItemOldBindingImpl extends MultiChoiceDialogItemOldBinding  {

    /**
     * Slot 0 of the bindings array holds the root layout, so these ids take slots 1 to 3, and the
     * 4 passed to mapBindings is the array's size.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.item_name, 1);
        sViewIdMap.put(R.id.symbol_number_in_item, 2);
        sViewIdMap.put(R.id.item_checkbox, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MultiChoiceDialogItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private MultiChoiceDialogItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, checkbox (slot 3) before the two text
        // views (slots 1 and 2), not in slot order; the 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[1]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // There are no bound variables, so executing only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
