package com.quaterex.investing.ui.components.pagerIndicator;

import android.content.Context;
import android.view.Gravity;

import com.quaterex.investing.textview.TextViewExtended;

/**
 * One tab's title in a pager indicator; it knows the index of the page it selects.
 */
public class TabView extends TextViewExtended {

    int mIndex;

    public TabView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
    }

    public int getIndex() {
        return mIndex;
    }
}
