// Stand-in for MPAndroidChart's CandleStickChart: a bar/line chart base whose data is drawn as the
// placeholder polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.ChartData;

public class CandleStickChart extends BarLineChartBase<ChartData<?>> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
