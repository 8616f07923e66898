package com.quaterex.investing.ui.components.pagerIndicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Holds a tab's title and its optional icon side by side; selecting it selects both.
 */
public class TabViewGroup extends LinearLayout {

    public TabViewGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
