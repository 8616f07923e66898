package com.quaterex.investing.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaterex.investing.R;

/**
 * Importance of an economic event as a row of three bulls: the first {@code importance} of them
 * are shown in full, the rest faded.
 */
public class Bulls extends LinearLayout {

    private static final int MAX_IMPORTANCE = 3;

    public Bulls(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_IMPORTANCE; i++) {
            ImageView bull = new ImageView(context);
            bull.setImageResource(R.drawable.bull);
            addView(bull);
        }
        setImportance(0);
    }

    public void setImportance(int importance) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i < importance ? 1f : 0.25f);
        }
    }
}
