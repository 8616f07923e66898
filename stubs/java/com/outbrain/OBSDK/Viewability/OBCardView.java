/*
 * Stand-in for Outbrain's viewability card (imported by the app as com.outbrain.OBSDK; not served): a
 * plain CardView, since no recommendations are served here and no viewability is measured.
 */
package com.outbrain.OBSDK.Viewability;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class OBCardView extends CardView {

    public OBCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
