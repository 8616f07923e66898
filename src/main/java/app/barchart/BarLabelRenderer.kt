package app.barchart

import android.graphics.Paint
import android.graphics.Typeface
import app.chart.peer.LabelPosition
import e1.w_2
import n0.i_2
import o0.B0_2
import o0.H_2
import o0.r0_2
import o0.z0_2
import q0.f_2

/**
 * Draws a centred title and subtitle for one bar area. Both paints are shared and reconfigured on
 * every draw call.
 */
internal class BarLabelRenderer(
    private val titleTextSize: Long = w_2.f(12),
    private val subtitleTextSize: Long = w_2.f(11),
    private val textColor: Long = z0_2.b.a()
) {

    private val titleTextPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = B0_2.h(this@BarLabelRenderer.textColor)
    }
    private val subtitleTextPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = B0_2.h(this@BarLabelRenderer.textColor)
    }

    /**
     * Text size is set on each call because the size depends on the draw scope passed in.
     */
    private fun subtitlePaint(drawScope: f_2): Paint = subtitleTextPaint.apply {
        textSize = drawScope.L0(subtitleTextSize)
    }

    /**
     * Without an override, the gap is 1.5 times the converted subtitle size, so a size of 20 gives
     * 30.
     */
    private fun subtitleOffset(drawScope: f_2): Float = lineOffset ?: (drawScope.L0(subtitleTextSize) * 1.5f)

    private fun titlePaint(drawScope: f_2): Paint = titleTextPaint.apply {
        textSize = drawScope.L0(titleTextSize)
        // The typeface is set on every call, not once at construction.
        typeface = Typeface.DEFAULT_BOLD
    }

    private fun titleOffset(drawScope: f_2): Float = lineOffset ?: (drawScope.L0(titleTextSize) * 1.5f)

    // When non-null, used instead of the offsets computed from the text sizes.
    private var lineOffset: Float? = null

    fun drawLabels(
        drawScope: f_2,
        canvas: r0_2,
        title: String,
        subtitle: String,
        barArea: i_2,
        textPosition: LabelPosition
    ) {
        val centerX = barArea.i() + barArea.n() / 2f
        val titleX = centerX
        val titleY = when (textPosition) {
            // With a subtitle, the title is lifted by one subtitle offset so the subtitle fits
            // between it and the bar.
            LabelPosition.TOP -> if (subtitle.isNotEmpty()) {
                barArea.l() - drawScope.L0(titleTextSize) / 2f - subtitleOffset(drawScope)
            } else {
                barArea.l() - drawScope.L0(titleTextSize) / 2f
            }
            LabelPosition.INSIDE -> barArea.l() + titleOffset(drawScope)
            LabelPosition.BOTTOM -> barArea.e() + titleOffset(drawScope)
        }
        // The subtitle is always drawn, even when empty. For TOP, its position ignores the title.
        val subtitleY = when (textPosition) {
            LabelPosition.TOP -> barArea.l() - drawScope.L0(subtitleTextSize) / 2f
            LabelPosition.INSIDE -> barArea.l() + titleOffset(drawScope) + subtitleOffset(drawScope)
            LabelPosition.BOTTOM -> barArea.e() + titleOffset(drawScope) + subtitleOffset(drawScope)
        }

        H_2.d(canvas).drawText(title, titleX, titleY, titlePaint(drawScope))
        H_2.d(canvas).drawText(subtitle, titleX, subtitleY, subtitlePaint(drawScope))
    }

    /**
     * Only TOP reserves extra space: 1.5 times the title offset, so an offset of 30 reserves 45.
     */
    fun measureOffset(drawScope: f_2, textPosition: LabelPosition): Float {
        return when (textPosition) {
            LabelPosition.INSIDE -> 0f
            LabelPosition.TOP -> titleOffset(drawScope) * 1.5f
            LabelPosition.BOTTOM -> 0f
        }
    }
}
