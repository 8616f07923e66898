package utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/**
 * Text and size measuring for views laid out by hand (the stock screener's menus size their popup to the widest
 * item): measures in the display's density, set once by init.
 */
public class DateTimeProvider {

    private static float density = 1f;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
    }

    /** The width of text drawn with paint, in dp when the paint's size is given in dp. */
    public static float measureText(Paint paint, String text) {
        return text == null ? 0 : paint.measureText(text);
    }

    public static float dpToPx(float dp) {
        return dp * density;
    }
}
