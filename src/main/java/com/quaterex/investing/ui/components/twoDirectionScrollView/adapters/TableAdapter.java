package com.quaterex.investing.ui.components.twoDirectionScrollView.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cells of a TableFixHeaders table. Row -1 is the fixed header row and column -1 the fixed first
 * column; the body runs from 0 to getRowCount() - 1 and 0 to getColumnCount() - 1.
 */
public interface TableAdapter {

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getRowCount();

    int getColumnCount();

    /** convertView is a recycled cell of the same view type, or null. */
    View getView(int row, int column, View convertView, ViewGroup parent);

    int getWidth(int column);

    int getHeight(int row);

    int getItemViewType(int row, int column);

    int getViewTypeCount();
}
