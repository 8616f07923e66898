package com.quaterex.investing.utilities.misc;

import android.widget.FrameLayout;

/**
 * Hands a list's footer ad container to the screen, which fills it with an ad.
 */
public interface AdLayoutCallback {
    void onAdLayoutLoaded(FrameLayout adLayout);
}
