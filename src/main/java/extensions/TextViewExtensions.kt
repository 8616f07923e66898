package extensions

import android.graphics.Rect
import android.widget.TextView

/**
 * The width and height, in pixels, of the text the view shows now, measured with its current paint.
 */
fun TextView.getCurrentTextWidth(): Pair<Int, Int> {
    val bounds = Rect()
    val value = text.toString()
    paint.getTextBounds(value, 0, value.length, bounds)
    return Pair(bounds.width(), bounds.height())
}
