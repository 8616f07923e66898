// Stand-in for MPAndroidChart's Utils: dp/pixel conversion from the system display density, text
// width measuring and drawable drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class Utils {

    private Utils() {
    }

    private static float density() {
        // Reads the system display density each time, where MPAndroidChart uses the metrics set by
        // Utils.init and returns dp unchanged before that.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static float convertPixelsToDp(float px) {
        return px / density();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        if (canvas == null || drawable == null) {
            return;
        }
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }
}
