// Stand-in for the old MPAndroidChart copy's LineDataProvider.
package com.github.mikephil.charting_old.interfaces.dataprovider;

import com.github.mikephil.charting_old.data.LineData;

public interface LineDataProvider {

    LineData getLineData();
}
