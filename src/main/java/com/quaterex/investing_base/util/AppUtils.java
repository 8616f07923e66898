package com.quaterex.investing_base.util;

import android.content.Context;

import com.quaterex.investing.BuildConfig;

/** Small view helpers of the older screens. */
public final class AppUtils {

    /** Right-to-left mark put before each line of text shown in a right-to-left language. */
    public static final char RTL_MARK = '\u200F';

    private AppUtils() {
    }

    /** Whether this is the crypto build (flavour crypto). */
    public static boolean isCryptoApp() {
        return "crypto".equals(BuildConfig.FLAVOR);
    }

    public static boolean isCryptoFlavor() {
        return isCryptoApp();
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
