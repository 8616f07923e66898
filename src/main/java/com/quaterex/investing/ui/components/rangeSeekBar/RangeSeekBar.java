package com.quaterex.investing.ui.components.rangeSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Seek bar of the stock screener's range dialog (stock_screen_range_dialog). */
public class RangeSeekBar extends SeekBar {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
