/*
 * Implements ValdaToWelcomeFragmentBinding by mapping the views of a ConstraintLayout root into an
 * array and passing them to the superclass fields. The layout has no bound expressions, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * flag.
 */
package com.quaterex.investing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crypto.currency.R;

public class ValdaToWelcomeFragmentBindingImpl extends ValdaToWelcomeFragmentBinding {

    /**
     * Maps view ids to slots 1 to 5 of the array built by mapBindings. Slot 0 is left for the root
     * layout, which is why the count is 6.
     */
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.ivBoarding, 1);
        sViewIds.put(R.id.title_description_container, 2);
        sViewIds.put(R.id.bribeVoLogo, 3);
        sViewIds.put(R.id.tvBoardingTitle, 4);
        sViewIds.put(R.id.tvBoardingDescription, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ValdaToWelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private ValdaToWelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 3, 1, 2, 5 and 4 in the order of the superclass constructor's
        // parameters, and the 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[5]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's own tag is cleared first, and setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock used by hasPendingBindings and executeBindings;
                // requestRebind then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
