package com.quaterex.investing.features.outbrain.old;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void M1(RecyclerView.v_2 recycler, RecyclerView.z_2 state) {
        // An IndexOutOfBoundsException from the superclass call is printed and swallowed instead
        // of crashing.
        try {
            super.M1(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
