/*
 * Holds the single child of the fair_value_top_list_fragment layout, a RecyclerView, alongside the
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument inflate, which
 * ends in bind. bind throws a NullPointerException with the resource name when the list is
 * missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;

public final class FairValueTopListFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under the id top_list_block_recycler_view, whose name differs from this field's
     * name.
     */
    @NonNull
    public final RecyclerView topListRecyclerView;

    private FairValueTopListFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.topListRecyclerView = recyclerView;
    }

    /**
     * With only one lookup there is no running id variable, so the id is named directly in both
     * the lookup and the error. The root is cast to ConstraintLayout only after the list has been
     * found.
     */
    @NonNull
    public static FairValueTopListFragmentBinding bind(@NonNull View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.top_list_block_recycler_view);
        if (recyclerView != null) {
            return new FairValueTopListFragmentBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.top_list_block_recycler_view)));
    }

    @NonNull
    public static FairValueTopListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the root to viewGroup only when z is true, which then requires a non-null viewGroup.
     * Otherwise viewGroup supplies only layout parameters.
     */
    @NonNull
    public static FairValueTopListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fair_value_top_list_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
