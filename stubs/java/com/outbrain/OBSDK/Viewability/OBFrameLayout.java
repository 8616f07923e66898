/*
 * Stand-in for Outbrain's viewability frame (imported by the app as com.outbrain.OBSDK; not served): a
 * plain FrameLayout, since no recommendations are served here and no viewability is measured.
 */
package com.outbrain.OBSDK.Viewability;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OBFrameLayout extends FrameLayout {

    public OBFrameLayout(Context context) {
        super(context);
    }

    public OBFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
