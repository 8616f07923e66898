package app.styles

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * Sets a replaced text in the bold weight of the view's own typeface.
 */
fun TextView.updateTextStyle() {
    setTypeface(typeface, Typeface.BOLD)
}

/**
 * Lays the text out in the direction of the view's locale, so a right-to-left language reads from
 * the right.
 */
fun TextView.mirrorForRtl() {
    textDirection = View.TEXT_DIRECTION_LOCALE
}
