package com.quaterex.investing.ui.components.pagerIndicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

/**
 * One tab's title in a pager indicator; it knows the index of the page it selects. Its background (and its tint) and
 * padding come from the theme's vpiTabPageIndicatorStyle, as the row's that holds it (IcsLinearLayout).
 */
public class TabView extends TextViewExtended {

    private static final int[] STYLE = {android.R.attr.background, android.R.attr.paddingLeft, android.R.attr.paddingTop,
            android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.backgroundTint};

    int mIndex;

    public TabView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        TypedArray style = context.obtainStyledAttributes(null, STYLE, R.attr.vpiTabPageIndicatorStyle, 0);
        if (style.hasValue(0)) {
            setBackground(style.getDrawable(0));
            setBackgroundTintList(style.getColorStateList(5));
        }
        setPadding(style.getDimensionPixelSize(1, 0), style.getDimensionPixelSize(2, 0), style.getDimensionPixelSize(3, 0),
                style.getDimensionPixelSize(4, 0));
        style.recycle();
    }

    public int getIndex() {
        return mIndex;
    }
}
