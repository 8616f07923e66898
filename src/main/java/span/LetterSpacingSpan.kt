/*
 * Applies a fixed letter spacing to the paint for both measuring and drawing, so the measured
 * width matches the drawn text.
 */
package span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class LetterSpacingSpan(private val letterSpacing: Float) : MetricAffectingSpan() {
    private fun TextPaint.applyLetterSpacing() {
        // The qualified this is needed because the receiver TextPaint has its own letterSpacing
        // property.
        letterSpacing = this@LetterSpacingSpan.letterSpacing
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.applyLetterSpacing()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.applyLetterSpacing()
    }
}
