/*
 * Stand-in for Yandex DivKit's Div2View, the view a div layout is drawn in. DivKit is not served
 * here: this is a plain container for the views the app's div code binds into it.
 */
package com.yandex.div.core.view2;

import android.content.Context;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {

    public Div2View(Context context) {
        super(context);
    }
}
