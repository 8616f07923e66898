package com.quaterex.investing.ui.components.pagerIndicator;

import android.content.Context;
import android.util.AttributeSet;

/** The pager's tab indicator: the tab strip of {@link MarketTabPageIndicator} under the name the screens use. */
public class TabPageIndicator extends MarketTabPageIndicator {

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
