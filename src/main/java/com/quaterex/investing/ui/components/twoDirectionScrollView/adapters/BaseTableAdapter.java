package com.quaterex.investing.ui.components.twoDirectionScrollView.adapters;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * A TableAdapter that tells its table when the data changes.
 */
public abstract class BaseTableAdapter implements TableAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** The table lays its cells out again from the adapter. */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void notifyDataSetInvalidated() {
        observable.notifyInvalidated();
    }
}
