// Stand-in for the old MPAndroidChart copy's data renderer: holds the paint the data is drawn with.
package com.github.mikephil.charting_old.renderer;

import android.graphics.Paint;

public class DataRenderer {

    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaintRender() {
        return mRenderPaint;
    }
}
