package app.slider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.yandex.div.internal.widget.slider.b_2

class CenteredTextHelper(
    private val textStyle: b_2,
) {

    /**
     * Anti-aliasing smooths the glyph edges when the text is scaled or drawn at fractional
     * positions.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bounds = Rect()
    private var halfHeight = 0F
    private var halfWidth = 0F
    private var text: String? = null

    init {
        paint.apply {
            textSize = textStyle.a()
            color = textStyle.e()
            typeface = textStyle.b()
            style = Paint.Style.FILL
        }
    }

    // Draws the text centered on the given point, shifted by the style's offsets.
    fun draw(canvas: Canvas, centerX: Float, centerY: Float) {
        // While no text is set, nothing is drawn.
        text?.let { t ->
            canvas.drawText(
                t,
                centerX - halfWidth + textStyle.c(),
                centerY + halfHeight + textStyle.d(),
                paint
            )
        }
    }

    // Stores the text and caches its half width and half height for centering.
    fun setText(newText: String?) {
        text = newText
        paint.getTextBounds(newText, 0, newText?.length ?: 0, bounds)
        // The advance width is used for horizontal centering, so 80 px of text starts 40 px left
        // of center.
        halfWidth = paint.measureText(text) / 2F
        // drawText places the baseline at y, so moving it down by half the glyph height centers
        // the text vertically; a 20 px tall bound puts the baseline 10 px below center.
        halfHeight = bounds.height() / 2F
    }
}
