package com.quaterex.investing.feature.instrument.tab.financials.ui.components.twoDirectionScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ResizableListView extends ListView {

    public ResizableListView(Context context) {
        super(context);
    }

    public ResizableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ResizableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * AT_MOST with a very large bound makes the list measure every row, so its height covers all
     * content instead of the visible area.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // We must make highest available size for view to calculate all children as if they all stacked up together
        int highestHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in the top two bits; Integer.MAX_VALUE >> 2 is 536870911,
        // which still fits the 30-bit size field.
        super.onMeasure(widthMeasureSpec, highestHeight);
    }
}
