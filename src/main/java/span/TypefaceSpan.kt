/*
 * Applies one Typeface to the paint during both measuring and drawing, so line metrics match the
 * font actually drawn.
 */
package span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    private fun applyTypeface(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }
}
