// Stand-in for the old MPAndroidChart copy's LineRadarDataSet: keeps the fill and line width
// settings.
package com.github.mikephil.charting_old.data;

import android.graphics.drawable.Drawable;
import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {

    private int mFillColor;
    protected Drawable mFillDrawable;
    private int mFillAlpha = 85;
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled = false;

    public LineRadarDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    /**
     * Clamps to 0.2 to 10 as MPAndroidChart does, but keeps dp; MPAndroidChart then converts the
     * width to pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }
}
