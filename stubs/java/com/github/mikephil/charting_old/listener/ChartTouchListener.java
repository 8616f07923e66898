// Stand-in for the old MPAndroidChart copy's ChartTouchListener: the gesture kinds the gesture
// listener is told about.
package com.github.mikephil.charting_old.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
