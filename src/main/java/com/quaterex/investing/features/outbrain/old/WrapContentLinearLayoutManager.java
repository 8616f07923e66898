/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException thrown while laying out children
 * and prints its stack trace, so that failure does not crash the app.
 */
package com.quaterex.investing.features.outbrain.old;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    protected WrapContentLinearLayoutManager() {
        // A LinearLayoutManager built from a Context gets vertical, non-reversed layout.
        super(null);
    }
}
