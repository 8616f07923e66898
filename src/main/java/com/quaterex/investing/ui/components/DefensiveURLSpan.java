package com.quaterex.investing.ui.components;

import android.content.ActivityNotFoundException;
import android.text.style.URLSpan;
import android.view.View;

/**
 * A URLSpan that performs the same action as URLSpan, but ignores the case where the device is
 * unable to resolve the link's Intent instead of crashing.
 */
public class DefensiveURLSpan extends URLSpan {

    public DefensiveURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        // Only ActivityNotFoundException is swallowed. Any other exception from the click still
        // propagates.
        try {
            super.onClick(widget);
        } catch (ActivityNotFoundException exception) { /* Do nothing */ }
    }
}
