/*
 * Draws one bar's title and subtitle, centered on the bar, through the native Android canvas,
 * placing them above, inside or below the bar's rectangle according to LabelPosition. Sizes are
 * turned from sp into pixels on every call using the given DrawScope. The two Paint objects are
 * reused and changed on each draw. measureOffset returns extra vertical space only for the TOP
 * placement.
 */
package app.barchart

import android.graphics.Paint
import android.graphics.Typeface
import app.chart.peer.LabelPosition
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class BarLabelRenderer(
    private val titleTextSize: TextUnit = 12.sp,
    private val subtitleTextSize: TextUnit = 11.sp,
    private val textColor: Color = Color.Black
) {

    /**
     * Created once; text size and bold typeface are applied in titlePaint on each draw, because
     * pixel sizes depend on the DrawScope density.
     */
    private val titleTextPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = this@BarLabelRenderer.textColor.toArgb()
    }
    private val subtitleTextPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = this@BarLabelRenderer.textColor.toArgb()
    }

    private fun subtitlePaint(drawScope: DrawScope): Paint = subtitleTextPaint.apply {
        textSize = with(drawScope) { subtitleTextSize.toPx() }
    }

    /**
     * Without lineOffset this is 1.5 times the subtitle size, e.g. 11sp at density 2 is 22px,
     * giving 33px.
     */
    private fun subtitleOffset(drawScope: DrawScope): Float = lineOffset ?: (with(drawScope) { subtitleTextSize.toPx() } * 1.5f)

    private fun titlePaint(drawScope: DrawScope): Paint = titleTextPaint.apply {
        textSize = with(drawScope) { titleTextSize.toPx() }
        typeface = Typeface.DEFAULT_BOLD
    }

    private fun titleOffset(drawScope: DrawScope): Float = lineOffset ?: (with(drawScope) { titleTextSize.toPx() } * 1.5f)

    // When non-null, used instead of the offsets computed from the text sizes.
    private var lineOffset: Float? = null

    fun drawLabels(
        drawScope: DrawScope,
        canvas: Canvas,
        title: String,
        subtitle: String,
        barArea: Rect,
        textPosition: LabelPosition
    ) {
        val centerX = barArea.left + barArea.width / 2f
        val titleX = centerX
        // y is the text baseline. For TOP with a subtitle, the title moves up by one subtitle
        // offset so the subtitle fits between it and the bar, e.g. top 100, 12sp at density 2
        // (24px): 100 - 12 - 33 = 55.
        val titleY = when (textPosition) {
            LabelPosition.TOP -> if (subtitle.isNotEmpty()) {
                barArea.top - with(drawScope) { titleTextSize.toPx() } / 2f - subtitleOffset(drawScope)
            } else {
                barArea.top - with(drawScope) { titleTextSize.toPx() } / 2f
            }
            LabelPosition.INSIDE -> barArea.top + titleOffset(drawScope)
            LabelPosition.BOTTOM -> barArea.bottom + titleOffset(drawScope)
        }
        // TOP puts the subtitle just above the bar; INSIDE and BOTTOM stack it one subtitle offset
        // below the title.
        val subtitleY = when (textPosition) {
            LabelPosition.TOP -> barArea.top - with(drawScope) { subtitleTextSize.toPx() } / 2f
            LabelPosition.INSIDE -> barArea.top + titleOffset(drawScope) + subtitleOffset(drawScope)
            LabelPosition.BOTTOM -> barArea.bottom + titleOffset(drawScope) + subtitleOffset(drawScope)
        }

        canvas.nativeCanvas.drawText(title, titleX, titleY, titlePaint(drawScope))
        canvas.nativeCanvas.drawText(subtitle, titleX, subtitleY, subtitlePaint(drawScope))
    }

    /**
     * Only TOP reserves space, 1.5 times the title offset, e.g. a 36px title offset gives 54px.
     */
    fun measureOffset(drawScope: DrawScope, textPosition: LabelPosition): Float {
        return when (textPosition) {
            LabelPosition.INSIDE -> 0f
            LabelPosition.TOP -> titleOffset(drawScope) * 1.5f
            LabelPosition.BOTTOM -> 0f
        }
    }
}
