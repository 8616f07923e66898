package app.ads2

import android.util.DisplayMetrics

/**
 * Converts a container width from pixels to DP.
 *
 * @param displayMetrics Display metrics that provide the density used for the conversion.
 * @param containerWidth Container width in pixels. If this value is zero, the screen width is used instead.
 * @return The width in DP.
 */
fun toDp(displayMetrics: DisplayMetrics, containerWidth: Int): Int {
    val widthPixels = if (containerWidth == 0) displayMetrics.widthPixels else containerWidth

    // Truncates toward zero, so 1080 px at density 2.75 gives 392 dp.
    return (widthPixels / displayMetrics.density).toInt()
}
