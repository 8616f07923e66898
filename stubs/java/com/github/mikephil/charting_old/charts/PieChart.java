// Stand-in for the old MPAndroidChart copy's PieChart: keeps the hole, slice text and percent
// settings and draws each slice as a plain arc of its share.
package com.github.mikephil.charting_old.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.data.PieData;
import com.github.mikephil.charting_old.data.PieDataSet;
import com.github.mikephil.charting_old.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {

    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawXLabels = true;
    private boolean mUsePercentValues = false;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawPlaceholderData(Canvas canvas) {
        // Only the filled slices and the hole are drawn here; the library also draws slice text,
        // values and a translucent circle around the hole.
        RectF content = mViewPortHandler.getContentRect();
        float size = Math.min(content.width(), content.height());
        RectF circle = new RectF(content.centerX() - size / 2, content.centerY() - size / 2,
                content.centerX() + size / 2, content.centerY() + size / 2);
        mPlaceholderPaint.setStyle(Paint.Style.FILL);
        for (IPieDataSet set : mData.getDataSets()) {
            float total = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += Math.abs(set.getEntryForIndex(i).getVal());
            }
            float angle = 0f;
            for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                Entry e = set.getEntryForIndex(i);
                float sweep = Math.abs(e.getVal()) / total * 360f;
                mPlaceholderPaint.setColor(set instanceof PieDataSet
                        ? ((PieDataSet) set).getColors().get(i % ((PieDataSet) set).getColors().size())
                        : set.getColor());
                canvas.drawArc(circle, angle, sweep, true, mPlaceholderPaint);
                angle += sweep;
            }
        }
        if (mDrawHole) {
            mPlaceholderPaint.setColor(mHoleColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), size / 2 * mHoleRadiusPercent / 100f,
                    mPlaceholderPaint);
        }
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /**
     * This stub stores the radius but never reads it, so no translucent circle appears, unlike the
     * library, which draws one around the hole.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /**
     * This stub stores this flag and the percent flag but never reads them, so neither changes the
     * drawing, unlike the library.
     */
    public void setDrawSliceText(boolean enabled) {
        mDrawXLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }
}
