// Stand-in for the old MPAndroidChart copy's IPieDataSet.
package com.github.mikephil.charting_old.interfaces.datasets;

import com.github.mikephil.charting_old.data.Entry;

public interface IPieDataSet extends IDataSet<Entry> {
}
