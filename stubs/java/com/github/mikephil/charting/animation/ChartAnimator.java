// Stand-in for MPAndroidChart's ChartAnimator: keeps the animation phases, which jump straight to
// their end (1), and redraws the chart; nothing is animated.
package com.github.mikephil.charting.animation;

import android.view.View;

public class ChartAnimator {

    private final View chartView;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(View chartView) {
        this.chartView = chartView;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateX(int durationMillis) {
        mPhaseX = 1f;
        chartView.postInvalidate();
    }

    public void animateY(int durationMillis) {
        mPhaseY = 1f;
        chartView.postInvalidate();
    }
}
