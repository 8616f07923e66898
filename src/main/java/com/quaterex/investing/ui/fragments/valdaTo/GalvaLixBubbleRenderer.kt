package com.quaterex.investing.ui.fragments.valdaTo

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Path
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.renderer.d_2
import jm0.c_2
import om0.e_2
import om0.i_2
import om0.j_2

/**
 * Draws each bubble with a radius of half its entry l() value, not scaled by the transformer, and
 * a dashed crosshair for the first highlight.
 */
class GalvaLixBubbleRenderer(
    chart: BubbleChart,
    animator: cm0.a_2,
    vpHandler: j_2,
    private val highlightColor: Int
) :
    d_2(chart, animator, vpHandler) {

    private val sizeBuffer = FloatArray(4)
    private val pointBuffer = FloatArray(2)
    /**
     * Filled by drawDataSet and read by drawValues, so an entry can only be labelled after its
     * bubble pass has run.
     */
    private val bubbleSizes: MutableMap<BubbleEntry, Float> = mutableMapOf()
    private val mHighlightLinePath = Path()

    /** Draws bubbles using the entry size directly as the radius and records each radius for label placement. */
    override fun drawDataSet(c: Canvas?, dataSet: c_2?) {
        if (dataSet == null)
            return

        if (c == null)
            return

        val entryCount = dataSet.r0()
        if (entryCount < 1)
            return

        val trans = mChart.getTransformer(dataSet.E())
        val phaseY = mAnimator.i()
        mXBounds.a(mChart, dataSet)
        sizeBuffer[0] = 0f
        sizeBuffer[2] = 1f

        trans.k(sizeBuffer)

        // remember each bubble's radius so value labels can be placed above it
        for (i in mXBounds.a..mXBounds.a + mXBounds.c) {
            val entry = dataSet.p(i)
            pointBuffer[0] = entry.j()
            pointBuffer[1] = entry.e() * phaseY
            trans.k(pointBuffer)
            // Radius is half of l(), in pixels: an l() of 30 gives a 15 px circle.
            val size = entry.l() / 2

            // Stored before the bounds checks so off-screen entries still have a radius for
            // drawValues.
            bubbleSizes[entry] = size

            if (!mViewPortHandler.D(pointBuffer[1] + size))
                continue

            if (!mViewPortHandler.A(pointBuffer[1] - size))
                continue

            if (!mViewPortHandler.B(pointBuffer[0] + size))
                continue

            // Failing this check ends the loop instead of skipping, so no later entry in the set
            // is drawn.
            if (!mViewPortHandler.C(pointBuffer[0] - size))
                break

            // Colour is picked by the entry's x value truncated to Int, not by loop index: x 2.7
            // uses colour 2.
            val color = dataSet.c0(entry.j().toInt())
            mRenderPaint.color = color

            c.drawCircle(pointBuffer[0], pointBuffer[1], size, mRenderPaint)
        }
    }

    override fun drawHighlighted(c: Canvas?, highlights: Array<hm0.d_2>?) {
        if (!highlights.isNullOrEmpty()) {
            // Only the first highlight gets the dashed crosshair; it is drawn before the base
            // class, so the base drawing lands on top.
            drawHighlight(c, highlights[0], highlightColor)
        }

        super.drawHighlighted(c, highlights)
    }

    private fun drawHighlight(c: Canvas?, high: hm0.d_2, color: Int) {
        if (c == null) {
            return
        }

        mHighlightPaint.color = color
        mHighlightPaint.pathEffect = getDashPathEffectHighlight()

        // The path is reused, so it is reset before each line; otherwise the second drawPath would
        // repeat the first line.
        mHighlightLinePath.reset()
        mHighlightLinePath.moveTo(high.i(), mViewPortHandler.j())
        mHighlightLinePath.lineTo(high.i(), mViewPortHandler.f())

        c.drawPath(mHighlightLinePath, mHighlightPaint)

        mHighlightLinePath.reset()
        mHighlightLinePath.moveTo(mViewPortHandler.h(), high.k())
        mHighlightLinePath.lineTo(mViewPortHandler.i(), high.k())

        c.drawPath(mHighlightLinePath, mHighlightPaint)
    }

    override fun drawValues(c: Canvas?) {
        val bubbleData = mChart.bubbleData ?: return
        if (!isDrawingValuesAllowed(mChart))
            return

        val dataSets = bubbleData.i()

        for (i in 0 until dataSets.size) {
            val dataSet = dataSets[i] as c_2

            if (!shouldDrawValues(dataSet) || dataSet.r0() < 1)
                continue

            applyValueTextStyle(dataSet)

            val alpha = Math.max(0f, Math.min(1f, mAnimator.h()))
            val phaseY = mAnimator.i()

            mXBounds.a(mChart, dataSet)

            val trans = mChart.getTransformer(dataSet.E())

            val positions = trans.a(
                dataSet, phaseY, mXBounds.a,
                mXBounds.b
            )

            val useAlpha = alpha == 1f
            val phaseAlpha = if (useAlpha) phaseY else alpha

            // positions start at the first visible entry, so entry indexes are offset by mXBounds.a
            var j = 0

            val iconsOffset = e_2.d(dataSet.Q0())
            iconsOffset.d = i_2.e(iconsOffset.d)
            iconsOffset.e = i_2.e(iconsOffset.e)
            val formatter = dataSet.o()
            while (j < positions.size) {
                // positions holds x,y pairs, so j of 6 is entry mXBounds.a + 3.
                val color = dataSet.v(mXBounds.a + j / 2)
                val alphaColor = Color.argb(
                    jx0.a_2.d(255f * phaseAlpha),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
                val valueTextColor = alphaColor
                val x = positions[j]
                val y = positions[j + 1]
                if (!mViewPortHandler.C(x))
                    break
                if (!mViewPortHandler.B(x) || !mViewPortHandler.F(y)) {
                    j += 2
                    continue
                }
                val point = dataSet.p(j / 2 + mXBounds.a)
                // An entry with no recorded radius stops labelling for the rest of this set.
                val size = bubbleSizes[point] ?: break
                if (dataSet.C()) {
                    val label = formatter.getBubbleLabel(point)
                    // The label sits above the bubble top: radius 15 at y 200 gives 185 minus the
                    // converted margin.
                    val labelPositionY = y - (size + i_2.e(TEXT_LABEL_MARGIN_FROM_BUBBLE))
                    drawValue(c, label, x, labelPositionY, valueTextColor)
                }
                if (point.d() != null && dataSet.K0()) {
                    val icon = point.d()
                    i_2.g(
                        c, icon, (x + iconsOffset.d).toInt(),
                        (y + iconsOffset.e).toInt(),
                        jx0.a_2.d(size) * 2, jx0.a_2.d(size) * 2
                    )
                }
                j += 2
            }

            e_2.f(iconsOffset)
        }
    }

    private fun getDashPathEffectHighlight() = DashPathEffect(
        floatArrayOf(
            HIGHLIGHT_DASH_LINE_LENGTH,
            HIGHLIGHT_DASH_SPACE_LENGTH
        ), 0f
    )

    companion object {
        /**     * Length of a dash in the highlight line*/
        private const val HIGHLIGHT_DASH_LINE_LENGTH = 4f

        /**     * Length of the spaces between dashes in the highlight line*/
        private const val HIGHLIGHT_DASH_SPACE_LENGTH = 4f

        /**     * Gap between the top of a bubble and its value label*/
        private const val TEXT_LABEL_MARGIN_FROM_BUBBLE = 5f
    }
}
