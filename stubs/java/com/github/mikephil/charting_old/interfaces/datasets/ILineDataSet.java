// Stand-in for the old MPAndroidChart copy's ILineDataSet.
package com.github.mikephil.charting_old.interfaces.datasets;

import com.github.mikephil.charting_old.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
