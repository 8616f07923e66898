/*
 * Draws a drawable in text with its middle at the middle of the font's ascent-to-descent range.
 * getSize and draw both size it through imageBounds, so the space reserved and the image drawn
 * agree.
 */
package spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image in a line of text, centred on the text's height rather than sitting on its baseline.
 * With fitToText the image is scaled to the height of the text's font.
 */
class CenteredImageSpan : ImageSpan {
    private val fitToText: Boolean

    constructor(context: Context?, @DrawableRes resourceId: Int) : this(context, resourceId, false)

    constructor(context: Context?, @DrawableRes resourceId: Int, fitToText: Boolean) : super(context, resourceId) {
        this.fitToText = fitToText
    }

    constructor(drawable: Drawable) : super(drawable) {
        fitToText = false
    }

    /**
     * Widens the line only as far as the centred image needs: ascent -40 and descent 10 centre at
     * -15, so a 60-pixel image sets them to -45 and 15.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = imageBounds(paint)
        if (fm != null) {
            val textMetrics = paint.fontMetricsInt
            val textCentre = (textMetrics.descent + textMetrics.ascent) / 2
            fm.ascent = minOf(textMetrics.ascent, textCentre - bounds.height() / 2)
            fm.descent = maxOf(textMetrics.descent, textCentre + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val image = drawable
        val bounds = imageBounds(paint)
        image.bounds = bounds
        val textMetrics = paint.fontMetricsInt
        // A baseline of 100, a centre of -15 and a height of 60 put the image's top at 55.
        val transY = y + (textMetrics.descent + textMetrics.ascent) / 2 - bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }

    /**
     * Scales keeping the aspect ratio with integer division: a 20 by 10 image beside text 50 high
     * becomes 100 by 50. A zero height skips scaling and so avoids dividing by zero.
     */
    private fun imageBounds(paint: Paint) = drawable.bounds.let { bounds ->
        if (!fitToText || bounds.height() == 0) return@let bounds
        val textHeight = paint.fontMetricsInt.let { it.descent - it.ascent }
        android.graphics.Rect(0, 0, bounds.width() * textHeight / bounds.height(), textHeight)
    }
}
