// Stand-in for the old MPAndroidChart copy's YAxisRenderer: keeps the limit-line label and dark
// theme switches; axes are not drawn.
package com.github.mikephil.charting_old.renderer;

public class YAxisRenderer {

    private boolean mDrawLimitLineLabels;
    private boolean mDarkTheme;

    public void setDrawLimitLineLabels(boolean enabled) {
        mDrawLimitLineLabels = enabled;
    }

    public void setDarkTheme(boolean darkTheme) {
        mDarkTheme = darkTheme;
    }
}
