/*
 * Data binding for a sign-up page layout that has no bound variables or expressions. It maps three
 * child views with ids, plus the root, into a four-slot array and passes them to the base class.
 * Its only state is a dirty flag: the constructor sets it and asks for a rebind, and
 * executeBindings just clears it because nothing needs evaluating.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.crypto.currency.R;

public class MandatorySignUpPageFragmentBindingImpl extends MandatorySignUpPageFragmentBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so slots
     * 1 to 3 match the casts in the private constructor; the image id comes from another package's
     * R class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(com.appsflyer.R.id.image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MandatorySignUpPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 4: index 0 holds the root, and indexes 1 to 3 hold
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MandatorySignUpPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's existing tag, then setRootTag stores this binding on root so it
        // can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is scheduled only after every field above has been set.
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
            // Any nonzero value, including the initial -1, counts as pending until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole binding step, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
