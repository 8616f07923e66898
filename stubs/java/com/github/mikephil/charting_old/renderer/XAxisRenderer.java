// Stand-in for the old MPAndroidChart copy's XAxisRenderer: keeps the limit-line label switch; the
// axis is not drawn.
package com.github.mikephil.charting_old.renderer;

public class XAxisRenderer {

    private boolean mDrawLimitLineLabels;

    public void setDrawLimitLineLabels(boolean enabled) {
        mDrawLimitLineLabels = enabled;
    }
}
