/*
 * Draws a bubble chart on top of the library's bubble renderer: it paints the circles itself,
 * spreads value labels so they don't collide, and adds a dashed crosshair for the selected point.
 * drawDataSet converts each entry in the visible range to pixels, paints a circle and records its
 * radius in entryRadii. drawValues reads those radii to place labels and icons, so drawDataSet
 * must have recorded them first. drawBubbleLabel checks each new label against the labels already
 * placed in the current pass.
 */
package app.chart.peer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class BubbleHighlightRenderer(
    chart: BubbleChart,
    animator: ChartAnimator,
    vpHandler: ViewPortHandler,
    private val highlightColor: Int,
) : BubbleChartRenderer(chart, animator, vpHandler) {

    private val tmpPoints = FloatArray(size = 4)
    /**
     * Scratch x,y pair reused for every value-to-pixel conversion in drawDataSet and
     * drawHighlightLines, so no array is allocated per entry.
     */
    private val tmpPoint = FloatArray(size = 2)
    /**
     * Pixel radius per entry, written by drawDataSet even for bubbles it then skips as off-screen,
     * and read by drawValues; it is not cleared between draws.
     */
    private val entryRadii = mutableMapOf<BubbleEntry, Float>()
    /**
     * Rectangles of labels placed in the current drawValues pass, used for overlap checks.
     */
    private val labelBounds = mutableListOf<RectF>()
    private val linePath = Path()

    /**
     * Places the label above the bubble, offset by the radius plus 5dp, unless that spot meets an
     * earlier label, then records where it finally went.
     */
    private fun drawBubbleLabel(
        formatter: ValueFormatter,
        entry: BubbleEntry,
        y: Float,
        size: Float,
        x: Float,
        canvas: Canvas?,
        valueTextColor: Int
    ) {
        val label = formatter.getBubbleLabel(entry)

        val bounds = Rect()
        mValuePaint.getTextBounds(label, 0, label.length, bounds)

        val labelX = x
        // Example: y = 200, size = 30 and 5dp = 10px give labelY = 160.
        val labelY = y - (Utils.convertDpToPixel(5f) + size)

        val rect = RectF(labelX, labelY, labelX + bounds.width(), labelY + bounds.height())

        // A label overlapping an already placed one is moved below the bubble
        val intersects = labelBounds.firstOrNull { RectF.intersects(it, rect) }

        // An overlapping label goes below the bubble: with the numbers above and 14dp = 28px,
        // finalLabelY = 200 + 30 + 28 = 258; this new spot is not tested again.
        val finalLabelY = intersects?.let { y + size + Utils.convertDpToPixel(14f) } ?: labelY

        rect.offsetTo(labelX, finalLabelY)
        // The stored rectangle uses the final position, so later labels are tested against where
        // this one is drawn.
        labelBounds.add(rect)

        drawValue(canvas, label, x, finalLabelY, valueTextColor)
    }

    /**
     * Draws dashed vertical and horizontal lines through the highlighted value across the whole
     * content area, with y scaled by phaseY as the bubbles are so the lines follow the animation;
     * draws nothing if the canvas or data set is missing.
     */
    private fun drawHighlightLines(canvas: Canvas?, highlight: Highlight, highlightColor: Int) {
        canvas ?: return
        val dataSet = mChart.bubbleData?.getDataSetByIndex(highlight.dataSetIndex) ?: return

        tmpPoint[0] = highlight.x
        tmpPoint[1] = highlight.y * mAnimator.phaseY
        mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(tmpPoint)

        mHighlightPaint.color = highlightColor
        mHighlightPaint.pathEffect = createDashEffect()

        linePath.reset()
        linePath.moveTo(tmpPoint[0], mViewPortHandler.contentTop())
        linePath.lineTo(tmpPoint[0], mViewPortHandler.contentBottom())
        canvas.drawPath(linePath, mHighlightPaint)

        linePath.reset()
        linePath.moveTo(mViewPortHandler.contentLeft(), tmpPoint[1])
        linePath.lineTo(mViewPortHandler.contentRight(), tmpPoint[1])
        canvas.drawPath(linePath, mHighlightPaint)
    }

    private fun createDashEffect(): DashPathEffect {
        return DashPathEffect(floatArrayOf(4f, 4f), 0f)
    }

    /**
     * Only the first highlight gets a crosshair, and it is drawn before the library's highlight so
     * that highlight paints over the lines.
     */
    override fun drawHighlighted(canvas: Canvas?, indices: Array<Highlight>?) {
        indices?.let {
            if (it.isNotEmpty())
                drawHighlightLines(canvas, indices.first(), highlightColor)
        }

        super.drawHighlighted(canvas, indices)
    }

    override fun drawValues(canvas: Canvas?) {
        val data = mChart.bubbleData ?: return

        if (!isDrawingValuesAllowed(mChart)) return

        val datasets = data.dataSets
        // Reset so overlap checks only see labels from this pass.
        labelBounds.clear()

        for (i in datasets.indices) {
            val dataSet = datasets[i]
            if (!shouldDrawValues(dataSet) || dataSet.entryCount < 1) continue

            applyValueTextStyle(dataSet)

            val alpha = max(0f, min(1f, mAnimator.phaseX))
            val phaseY = mAnimator.phaseY
            mXBounds[mChart] = dataSet
            val trans = mChart.getTransformer(dataSet.axisDependency)

            val positions = trans
                .generateTransformedValuesBubble(
                    dataSet,
                    phaseY,
                    mXBounds.min,
                    mXBounds.max
                )

            // Once the x animation is done, the y phase fades the labels instead: phaseX 1 and
            // phaseY 0.5 give alphaF 0.5, which becomes alpha 128 below.
            val alphaF = if (alpha == 1f) phaseY else alpha

            val formatter = dataSet.valueFormatter
            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            var j = 0

            // positions holds x,y pairs, so pair j/2 maps to entry index j/2 + mXBounds.min; with
            // min 3, j = 4 is entry 5.
            while (j < positions.size) {
                val color = dataSet.getValueTextColor((j / 2) + mXBounds.min)
                val valueTextColor =
                    Color.argb(255f.times(other = alphaF).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))

                val x = positions[j]
                val y = positions[j + 1]

                // Stops at the first label past the right edge of the content area; points left of
                // it or outside the vertical bounds are only skipped.
                if (!mViewPortHandler.isInBoundsRight(x)) break

                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) {
                    j += 2
                    continue
                }

                val entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min)

                // An entry with no recorded radius ends the loop for this data set.
                val radius: Float = entryRadii[entry]
                    ?: break

                if (dataSet.isDrawValuesEnabled) {
                    drawBubbleLabel(formatter!!, entry, y, radius, x, canvas, valueTextColor)
                }

                if (entry.icon != null && dataSet.isDrawIconsEnabled) {
                    // The icon is sized to the bubble's diameter and moved by the data set's icon
                    // offset, converted to pixels above.
                    Utils.drawImage(
                        canvas,
                        entry.icon,
                        (x + iconsOffset.x).toInt(),
                        (y + iconsOffset.y).toInt(),
                        radius.roundToInt() * 2,
                        radius.roundToInt() * 2
                    )
                }

                j += 2
            }

            // Returns the pooled point taken for this data set.
            MPPointF.recycleInstance(iconsOffset)
        }
    }

    /**
     * Paints each entry from mXBounds.min to min + range inclusive as a filled circle whose radius
     * is half the entry's size, used directly as pixels.
     */
    override fun drawDataSet(canvas: Canvas?, dataSet: IBubbleDataSet?) {
        dataSet ?: return
        canvas ?: return

        if (dataSet.entryCount < 1) return

        val trans = mChart.getTransformer(dataSet.axisDependency)
        val phaseY = mAnimator.phaseY

        mXBounds[mChart] = dataSet

        tmpPoints[0] = 0f
        tmpPoints[2] = 1f

        trans.pointValuesToPixel(tmpPoints)

        for (index in mXBounds.min..mXBounds.min + mXBounds.range) {
            val entry = dataSet.getEntryForIndex(index)

            tmpPoint[0] = entry.x
            tmpPoint[1] = entry.y * phaseY
            trans.pointValuesToPixel(tmpPoint)

            val radius = (entry.size / 2f)

            entryRadii[entry] = radius

            // Set the correct color
            val bubbleColor = dataSet.getColor(entry.x.toInt())

            // Skips bubbles whose edge passes the bottom or top of the content area.
            if (!mViewPortHandler.isInBoundsBottom(tmpPoint[1] + radius) ||
                !mViewPortHandler.isInBoundsTop(tmpPoint[1] - radius)
            ) continue

            // Skips bubbles lying wholly left of the content area.
            if (!mViewPortHandler.isInBoundsLeft(tmpPoint[0] + radius)) continue

            // Only draw the circle if it can be seen (not covered by the viewport)
            if (!mViewPortHandler.isInBoundsRight(tmpPoint[0] - radius)) break

            mRenderPaint.color = bubbleColor

            canvas.drawCircle(tmpPoint[0], tmpPoint[1], radius, mRenderPaint)
        }
    }

    companion object
}
