/*
 * Data-binding implementation for an error layout with a ConstraintLayout root, an icon, a title,
 * a text and a call-to-action button. Its wiring matches the carousel skeleton binding: an
 * id-to-slot table, an array returned by x, and casts in the private constructor. dirtyFlags,
 * guarded by the instance lock, is set to 1 by markDirty, cleared to 0 by k and reported by r.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.crypto.currency.R;

public class ProInstrumentErrorCarouselUnlockedLayoutBindingImpl extends ProInstrumentErrorCarouselUnlockedLayoutBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_error_icon, 1);
        sViewsWithIds.put(R.id.data_error_title, 2);
        sViewsWithIds.put(R.id.data_error_text, 3);
        sViewsWithIds.put(R.id.data_error_cta_button, 4);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProInstrumentErrorCarouselUnlockedLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers slot 0 for the root plus child slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProInstrumentErrorCarouselUnlockedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the table, so the slots are
        // read by number. Slot 4 is data_error_cta_button, 1 is the icon, 3 is the text and 2 is
        // the title.
        super(bindingComponent, root, 0
            , (com.quaterex.investing.textview.TextViewExtended) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[3]
            , (com.quaterex.investing.textview.TextViewExtended) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        // Runs after every field is set, leaving dirtyFlags at 1.
        markDirty();
    }

    @Override
    protected void k() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized(this) {
            // The initial -1 also reads as pending until k clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        G();
    }

}
