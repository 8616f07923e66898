// Stand-in for MPAndroidChart's LineRadarDataSet: keeps the fill and line width settings.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {

    protected Drawable mFillDrawable;
    private boolean mDrawFilled = false;
    private float mLineWidth = 2.5f;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setLineWidth(float width) {
        // Clamps to 0 to 10 like MPAndroidChart, but keeps the value as given where the library
        // converts it from dp to pixels.
        mLineWidth = Math.max(0f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
