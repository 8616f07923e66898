package com.quaterex.investing.ui.components.pagerIndicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The horizontal row that holds an indicator's tabs, styled by the theme attribute it is given.
 */
public class IcsLinearLayout extends LinearLayout {

    public IcsLinearLayout(Context context, int themeAttr) {
        super(context, null, themeAttr);
        setOrientation(HORIZONTAL);
    }
}
