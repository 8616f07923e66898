package com.quaterex.investing.features.sentiments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Loading indicator of the bull and bear sentiment bars. */
public class BullBearProgress extends ProgressBar {

    public BullBearProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
