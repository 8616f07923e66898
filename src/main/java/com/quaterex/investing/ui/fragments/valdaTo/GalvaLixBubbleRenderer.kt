/*
 * Draws a bubble chart whose circles take their pixel radius from each entry's size instead of
 * from the axis transformer, adds a dashed crosshair through the first highlight, and places value
 * labels above each circle. drawDataSet draws the circles and stores each radius in bubbleSizes.
 * drawValues later reads those radii to lift labels and size icons, so it depends on the data sets
 * having been drawn first. pointBuffer and mHighlightLinePath are scratch state that these draw
 * calls share.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Path
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToInt

/**
 * Draws each bubble with a radius of half its entry size, not scaled by the transformer, and
 * a dashed crosshair for the first highlight.
 */
class GalvaLixBubbleRenderer(
    chart: BubbleChart,
    animator: ChartAnimator,
    vpHandler: ViewPortHandler,
    private val highlightColor: Int
) :
    BubbleChartRenderer(chart, animator, vpHandler) {

    private val sizeBuffer = FloatArray(4)
    /**
     * Scratch x,y pair converted from chart values to pixels in place; drawDataSet and
     * drawHighlight both overwrite it, so it holds valid data only right after a conversion.
     */
    private val pointBuffer = FloatArray(2)
    /**
     * Written by drawDataSet for every entry in the visible x range and read by drawValues to
     * place labels and icons.
     */
    private val bubbleSizes: MutableMap<BubbleEntry, Float> = mutableMapOf()
    /**
     * Reused for both crosshair segments and reset before each, so the second drawPath does not
     * repeat the first line.
     */
    private val mHighlightLinePath = Path()

    /** Draws bubbles using the entry size directly as the radius and records each radius for label placement. */
    override fun drawDataSet(c: Canvas?, dataSet: IBubbleDataSet?) {
        if (dataSet == null)
            return

        if (c == null)
            return

        val entryCount = dataSet.entryCount
        if (entryCount < 1)
            return

        val trans = mChart.getTransformer(dataSet.axisDependency)
        val phaseY = mAnimator.phaseY
        mXBounds.set(mChart, dataSet)
        sizeBuffer[0] = 0f
        sizeBuffer[2] = 1f

        trans.pointValuesToPixel(sizeBuffer)

        // remember each bubble's radius so value labels can be placed above it
        for (i in mXBounds.min..mXBounds.min + mXBounds.range) {
            val entry = dataSet.getEntryForIndex(i)
            pointBuffer[0] = entry.x
            pointBuffer[1] = entry.y * phaseY
            trans.pointValuesToPixel(pointBuffer)
            // Radius is half of the size, in pixels: a size of 30 gives a 15 px circle.
            val size = entry.size / 2

            // Stored before the bounds checks, so bubbles that are culled below still have a
            // radius for drawValues.
            bubbleSizes[entry] = size

            // Each circle edge is tested against the matching side of the content area, and a
            // failed test skips only this entry.
            if (!mViewPortHandler.isInBoundsBottom(pointBuffer[1] + size))
                continue

            if (!mViewPortHandler.isInBoundsTop(pointBuffer[1] - size))
                continue

            if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0] + size))
                continue

            // Once a circle's left edge lies past the right side of the content area, the loop
            // stops instead of skipping, which ends this data set.
            if (!mViewPortHandler.isInBoundsRight(pointBuffer[0] - size))
                break

            val color = dataSet.getColor(entry.x.toInt())
            mRenderPaint.color = color

            c.drawCircle(pointBuffer[0], pointBuffer[1], size, mRenderPaint)
        }
    }

    override fun drawHighlighted(c: Canvas?, highlights: Array<Highlight>?) {
        // Only the first highlight gets the dashed crosshair; the base renderer still receives the
        // whole array afterwards and draws on top of it.
        if (!highlights.isNullOrEmpty()) {
            drawHighlight(c, highlights[0], highlightColor)
        }

        super.drawHighlighted(c, highlights)
    }

    private fun drawHighlight(c: Canvas?, high: Highlight, color: Int) {
        if (c == null) {
            return
        }

        mHighlightPaint.color = color
        // A new dash effect is built on every call and stays set on the shared highlight paint.
        mHighlightPaint.pathEffect = getDashPathEffectHighlight()

        // Returns without drawing when the chart has no bubble data or the index matches no data
        // set.
        val dataSet = mChart.bubbleData?.getDataSetByIndex(high.dataSetIndex) ?: return
        pointBuffer[0] = high.x
        pointBuffer[1] = high.y * mAnimator.phaseY
        mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(pointBuffer)
        val highX = pointBuffer[0]
        val highY = pointBuffer[1]

        mHighlightLinePath.reset()
        mHighlightLinePath.moveTo(highX, mViewPortHandler.contentTop())
        mHighlightLinePath.lineTo(highX, mViewPortHandler.contentBottom())

        c.drawPath(mHighlightLinePath, mHighlightPaint)

        mHighlightLinePath.reset()
        mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), highY)
        mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), highY)

        c.drawPath(mHighlightLinePath, mHighlightPaint)
    }

    override fun drawValues(c: Canvas?) {
        val bubbleData = mChart.bubbleData ?: return
        if (!isDrawingValuesAllowed(mChart))
            return

        val dataSets = bubbleData.dataSets

        for (i in 0 until dataSets.size) {
            val dataSet = dataSets[i]

            if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1)
                continue

            applyValueTextStyle(dataSet)

            val alpha = Math.max(0f, Math.min(1f, mAnimator.phaseX))
            val phaseY = mAnimator.phaseY

            mXBounds.set(mChart, dataSet)

            val trans = mChart.getTransformer(dataSet.axisDependency)

            val positions = trans.generateTransformedValuesBubble(
                dataSet, phaseY, mXBounds.min,
                mXBounds.max
            )

            val useAlpha = alpha == 1f
            // With no x animation running (alpha is 1), phaseY fades the text instead: phaseX 0.5
            // gives 0.5, and phaseX 1 with phaseY 0.4 gives 0.4.
            val phaseAlpha = if (useAlpha) phaseY else alpha

            // positions start at the first visible entry, so entry indexes are offset by mXBounds.min
            var j = 0

            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
            val formatter = dataSet.valueFormatter
            while (j < positions.size) {
                // positions holds x,y pairs, so j of 6 is entry mXBounds.min + 3.
                val color = dataSet.getValueTextColor(mXBounds.min + j / 2)
                // The alpha channel is 255 times phaseAlpha, rounded: 0.5 gives 128 and 0.4 gives
                // 102.
                val alphaColor = Color.argb(
                    (255f * phaseAlpha).roundToInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
                val valueTextColor = alphaColor
                val x = positions[j]
                val y = positions[j + 1]
                // A value past the right edge ends this data set, while one outside the left edge
                // or the vertical bounds only skips its pair.
                if (!mViewPortHandler.isInBoundsRight(x))
                    break
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    j += 2
                    continue
                }
                // Maps the pair index back to the entry: j of 4 with a min of 10 is entry 12.
                val point = dataSet.getEntryForIndex(j / 2 + mXBounds.min)
                // If drawDataSet recorded no radius for this entry, labels stop for the rest of
                // this data set.
                val size = bubbleSizes[point] ?: break
                if (dataSet.isDrawValuesEnabled) {
                    val label = formatter.getBubbleLabel(point)
                    // The label sits above the centre by the radius plus the margin in pixels: a
                    // radius of 15 and a 10 px margin put it 25 px up.
                    val labelPositionY = y - (size + Utils.convertDpToPixel(TEXT_LABEL_MARGIN_FROM_BUBBLE))
                    drawValue(c, label, x, labelPositionY, valueTextColor)
                }
                if (point.icon != null && dataSet.isDrawIconsEnabled) {
                    val icon = point.icon
                    // The icon is a square whose side is twice the rounded radius, so a radius of
                    // 15 gives a 30 px icon.
                    Utils.drawImage(
                        c, icon, (x + iconsOffset.x).toInt(),
                        (y + iconsOffset.y).toInt(),
                        size.roundToInt() * 2, size.roundToInt() * 2
                    )
                }
                j += 2
            }

            MPPointF.recycleInstance(iconsOffset)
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
