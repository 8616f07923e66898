// Stand-in for the old MPAndroidChart copy's ICandleDataSet.
package com.github.mikephil.charting_old.interfaces.datasets;

import com.github.mikephil.charting_old.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
}
