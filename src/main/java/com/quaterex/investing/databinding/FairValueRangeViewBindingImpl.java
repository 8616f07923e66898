/*
 * Wires a ConstraintLayout holding two text views, a ValdaToTooltipView and a
 * ProRangeMinMaxSeekBar into its data-binding superclass. The constructor has mapBindings collect
 * the root and the four children into an array, hands the children to the superclass, and marks
 * the binding dirty. executeBindings sets no view values; it only clears the dirty flags.
 * hasPendingBindings reports whether those flags are non-zero, and invalidateAll sets them and
 * requests a rebind.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.rangeSeekBar.ProRangeMinMaxSeekBar;
import com.quaterex.investing.ui.views.ValdaToTooltipView;

public class FairValueRangeViewBindingImpl extends FairValueRangeViewBinding {
    /**
     * Maps each child id to its slot in the array that mapBindings fills: title 1, tooltip 2,
     * subtitle 3 and seek bar 4. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A non-zero value means a rebind is pending. Every read and write of this field is
     * synchronized on the binding.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.range_view_title_tv, 1);
        sViewsWithIds.put(R.id.bribevo_tooltip_range_bar, 2);
        sViewsWithIds.put(R.id.range_view_subtitle_tv, 3);
        sViewsWithIds.put(R.id.range_seekbar, 4);
    }

    public FairValueRangeViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots are needed: one for the root plus the four mapped ids. The null means no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FairValueRangeViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Array slots are passed in the superclass's parameter order rather than slot order,
        // namely 2, 4, 3, 1. The 0 means no observable fields are tracked.
        super(bindingComponent, view, 0, (ValdaToTooltipView) objArr[2], (ProRangeMinMaxSeekBar) objArr[4], (TextViewExtended) objArr[3], (TextViewExtended) objArr[1]);
        // -1 sets every flag bit; invalidateAll below then replaces it with 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
