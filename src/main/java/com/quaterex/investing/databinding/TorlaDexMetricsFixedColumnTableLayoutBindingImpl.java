/*
 * Data-binding implementation for a table layout; it declares no variables, so its binding pass
 * only resets the dirty flags. The constructor collects the root and seven id'd views through
 * mapBindings and reorders them into the superclass constructor. It then clears the root's tag,
 * registers itself on the root and schedules one pass.
 */
package com.quaterex.investing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crypto.currency.R;

public class TorlaDexMetricsFixedColumnTableLayoutBindingImpl extends TorlaDexMetricsFixedColumnTableLayoutBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_column_header, 1);
        sViewsWithIds.put(R.id.start_column_scroll, 2);
        sViewsWithIds.put(R.id.fixed_table, 3);
        sViewsWithIds.put(R.id.content_scroll_view, 4);
        sViewsWithIds.put(R.id.scrollable_table_header, 5);
        sViewsWithIds.put(R.id.content_columns_scroll, 6);
        sViewsWithIds.put(R.id.scrollable_table, 7);
    }

    public TorlaDexMetricsFixedColumnTableLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root at index 0 plus indexes 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TorlaDexMetricsFixedColumnTableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their indexes. Its first
        // argument is bindings[6], the content_columns_scroll view, which must be a
        // NestedScrollView. The root LinearLayout from index 0 comes fourth. A type mismatch at
        // any index throws ClassCastException.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[6]
            , (HorizontalScrollView) bindings[4]
            , (TableLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TableLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x1, so a single pending pass is recorded.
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
