// Stand-in for the old MPAndroidChart copy's CandleDataSet: keeps the candle entries and their
// colours and paint styles.
package com.github.mikephil.charting_old.data;

import android.graphics.Paint;
import com.github.mikephil.charting_old.interfaces.datasets.ICandleDataSet;
import java.util.List;

/**
 * Candle colours and paint styles are only stored in this stub, while MPAndroidChart's
 * CandleDataSet also offers getters that its renderer reads.
 */
public class CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> implements ICandleDataSet {

    private int mIncreasingColor;
    private int mDecreasingColor;
    private int mNeutralColor;
    private int mShadowColor;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }
}
