package com.quaterex.investing_base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quaterex.investing.BuildConfig;

/** Small view helpers of the older screens. */
public final class AppUtils {

    /** Right-to-left mark put before each line of text shown in a right-to-left language. */
    public static final char RTL_MARK = '\u200F';

    /** Whether the image viewer plays its zoom animation again when it closes; off unless set. */
    public static boolean finishAnimationEnabled;

    /** Set when a background start was refused and a wakeful service was started in the foreground instead. */
    public static boolean startInForeground;

    private AppUtils() {
    }

    /** Whether this is the crypto build (flavour crypto). */
    public static boolean isCryptoApp() {
        return "crypto".equals(BuildConfig.FLAVOR);
    }

    public static boolean isCryptoFlavor() {
        return isCryptoApp();
    }

    /** Whether this is the Taiwan build (flavour investingtw), which always uses language 6. */
    public static boolean isTaiwanApp() {
        return "investingtw".equals(BuildConfig.FLAVOR);
    }

    /** The installed version code, 0 when the package cannot be read. */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether text is a non-empty run of decimal digits, such as a URI's last path segment id. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
