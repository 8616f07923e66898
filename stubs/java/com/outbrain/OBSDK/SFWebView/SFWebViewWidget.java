/*
 * Stand-in for Outbrain's web smart-feed widget (imported by the app as com.outbrain.OBSDK; not
 * served): an empty FrameLayout, since no feed is served here.
 */
package com.outbrain.OBSDK.SFWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SFWebViewWidget extends FrameLayout {

    public SFWebViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
