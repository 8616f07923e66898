package com.quaterex.investing_base.util;

import android.content.Context;

/** Small view helpers of the older screens. */
public final class AppUtils {

    /** Right-to-left mark put before each line of text shown in a right-to-left language. */
    public static final char RTL_MARK = '\u200F';

    private AppUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
