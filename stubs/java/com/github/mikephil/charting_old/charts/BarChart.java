// Stand-in for the old MPAndroidChart copy's BarChart: keeps its data and bar settings; draws a plain
// bar per value, from zero (or the axis's end nearest it), side by side per x index, in its data set's colour.
package com.github.mikephil.charting_old.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.BarData;
import com.github.mikephil.charting_old.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawPlaceholderData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        int sets = mData.getDataSets().size();
        float slot = content.width() / Math.max(1, mData.getXValCount());
        mPlaceholderPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
            float yRange = axis.mAxisMaximum - axis.mAxisMinimum;
            float base = Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f));
            float baseY = content.bottom - (base - axis.mAxisMinimum) / yRange * content.height();
            float width = slot * (1f - set.getBarSpace()) / sets;
            mPlaceholderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                float left = content.left + set.getEntryForIndex(i).getXIndex() * slot + slot * set.getBarSpace() / 2f + s * width;
                float y = content.bottom - (set.getEntryForIndex(i).getVal() - axis.mAxisMinimum) / yRange * content.height();
                canvas.drawRect(left, Math.min(y, baseY), left + width, Math.max(y, baseY), mPlaceholderPaint);
            }
        }
    }

    public void setDrawBarShadow(boolean enabled) {
        // Only stores the flag, where MPAndroidChart's BarChart draws a shadow behind each bar
        // when it is set.
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        // Only stores the flag, where MPAndroidChart's BarChart places value labels above or
        // inside the bars by it.
        mDrawValueAboveBar = enabled;
    }
}
