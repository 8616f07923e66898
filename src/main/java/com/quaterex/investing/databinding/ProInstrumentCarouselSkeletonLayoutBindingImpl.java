/*
 * Data-binding implementation for a skeleton layout whose FrameLayout root holds a
 * ShimmerFrameLayout and eight plain views. The static table maps each child id to a slot number.
 * The public constructor passes that table to x and hands the returned array to the private
 * constructor, which casts each slot into a superclass field. A long dirtyFlags value, read and
 * written under the instance lock, records a pending rebind: markDirty sets it, k clears it and r
 * tests it.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.crypto.currency.R;

public class ProInstrumentCarouselSkeletonLayoutBindingImpl extends ProInstrumentCarouselSkeletonLayoutBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // No id maps to slot 0, because the private constructor reads the root from bindings[0].
        // The children take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_shimmer_view, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.view6, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;

    public ProInstrumentCarouselSkeletonLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one more than 9, the highest slot used in the table.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ProInstrumentCarouselSkeletonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: bindings[1] is skeleton_shimmer_view, and bindings[2] to
        // bindings[9] are view1 to view8 in order.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        H(root);
        // Called last, after every field is assigned. It moves dirtyFlags from -1 to 1.
        markDirty();
    }

    @Override
    protected void k() {
        // Clears the flags under the same lock markDirty uses. A concurrent markDirty therefore
        // lands either before the clear and is wiped, or after it and survives.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // The flag is assigned rather than OR-ed, so any earlier value becomes 1.
            dirtyFlags = 0x1L;
        }
        // G is called outside the lock, after the flag is already set.
        G();
    }

}
