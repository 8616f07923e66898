package com.quaterex.investing.ui.components.rangeSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.quaterex.investing.R;

/**
 * Range bar of the stock screener's range dialog (stock_screen_range_dialog): Material's range slider, two thumbs that a
 * finger moves, the range's lower bound and its upper one. The dialog's Holo theme holds no Material colours, so the bar
 * takes the app's theme.
 */
public class RangeSeekBar extends RangeSlider {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.AppTheme), attrs);
        setLabelBehavior(LabelFormatter.LABEL_GONE);
    }
}
