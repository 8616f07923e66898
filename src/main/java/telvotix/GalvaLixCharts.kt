/*
 * Extension functions that fill a GalvaLixBubbleChart with two bubble datasets and set up its axes
 * and interaction. The model's current and compare-to metrics become entries whose icon is a
 * drawable marker and whose data slot holds the metric's marker view. A shared formatter reads the
 * ticker from that slot to label each bubble. Each axis is pinned to its model's min and max, and
 * the caller's formatter supplies the label text. Chart setup installs a highlight renderer and a
 * marker view, turns off zoom, drag, legend and description, and caps how many value labels are
 * drawn.
 */
package telvotix

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.ids.ChartColors
import app.ids.ChartDrawables
import app.galvalix.model.AxisModel
import app.galvalix.model.GalvaLixChartModel
import com.quaterex.investing.FontManager
import com.quaterex.investing.service.chartview.GalvaLixBubbleChart
import com.quaterex.investing.service.chartview.GalvaLixBubbleMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import app.chart.peer.BubbleHighlightRenderer
import app.chart.peer.GalvaLixMarkerViewData

/**
 * Chart data and style helpers for GalvaLixBubbleChart
 */

/**
 * Attach bubble datasets (current + compare-to) and custom bubble label formatter.
 */
fun GalvaLixBubbleChart.setBubbleData(
    context: Context,
    model: GalvaLixChartModel
) {
    // The medium typeface is for current-dataset labels; compare-to labels use the regular
    // typeface set further down.
    val typeFace = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_MEDIUM)
    val colorMarker = ContextCompat.getDrawable(context, ChartDrawables.currentBubble)
    // Compare-to bubbles switch to the locked drawable when the model is locked, while current
    // bubbles keep the same drawable in both cases.
    val colorMarkerOld = ContextCompat.getDrawable(
        context,
        if (model.isLocked) ChartDrawables.lockedPeerBubble else ChartDrawables.peerBubble
    )

    // Main (current) dataset
    val data = mutableListOf<BubbleEntry>()
    // Each metric becomes one entry: weight sets the bubble size, and markerView goes into the
    // data slot, where the label formatter reads it.
    model.currentMetrics.forEach { metric ->
        data.add(
            BubbleEntry(
                /* x = */ metric.x,
                /* y = */ metric.y,
                /* size = */ metric.weight,
                /* icon = */ colorMarker,
                /* data = */ metric.markerView
            )
        )
    }

    val bubbleDataSet = BubbleDataSet(data, "")
    // The transparent fill means only the icon drawable shows. With size normalization off, weight
    // is drawn as given and not scaled against the dataset's largest size.
    bubbleDataSet.setColor(Color.TRANSPARENT)
    bubbleDataSet.setNormalizeSizeEnabled(false)
    bubbleDataSet.setValueTextColor(ContextCompat.getColor(context, ChartColors.currentLabel))
    bubbleDataSet.setValueTextSize(13f)
    bubbleDataSet.setValueTypeface(typeFace)
    bubbleDataSet.setDrawIcons(true)
    // Only the current dataset sets a highlight colour; the compare-to dataset keeps the library
    // default.
    bubbleDataSet.setHighLightColor(Color.BLACK)

    // Compare-to dataset
    val listNew = mutableListOf<BubbleEntry>()
    model.compareToMetrics.forEach { metric ->
        listNew.add(
            BubbleEntry(
                /* x = */ metric.x,
                /* y = */ metric.y,
                /* size = */ metric.weight,
                /* icon = */ colorMarkerOld,
                /* data = */ metric.markerView
            )
        )
    }

    val bubbleDataSetNew = BubbleDataSet(listNew, "")
    bubbleDataSetNew.setColor(Color.TRANSPARENT)
    bubbleDataSetNew.setNormalizeSizeEnabled(false)
    bubbleDataSetNew.setValueTextColor(ContextCompat.getColor(context, ChartColors.peerLabel))
    bubbleDataSetNew.setValueTextSize(13F)
    bubbleDataSetNew.setValueTypeface(
        FontManager.getInstance(context.assets, null)
            .getTypeface(FontManager.FontType.ROBOTO_REGULAR)
    )
    bubbleDataSetNew.setDrawIcons(true)

    // Dataset order is fixed here: current is index 0 and compare-to is index 1 in the chart data.
    val bubbleData = BubbleData(bubbleDataSet, bubbleDataSetNew)

    bubbleData.setValueFormatter(object : ValueFormatter() {
        override fun getBubbleLabel(bubbleEntry: BubbleEntry?): String {
            // A null entry, or one whose data is not GalvaLixMarkerViewData, falls back to an
            // empty label.
            return (bubbleEntry?.data as? GalvaLixMarkerViewData)?.stockTicker ?: ""
        }
    })

    setData(bubbleData)
}

/**
 * Configure X axis visuals and value formatting.
 */
fun XAxis.styleXAxis(
    context: Context,
    axis: AxisModel,
    formatValue: (Float, AxisModel) -> String
) {
    setDrawGridLines(false)
    setDrawAxisLine(false)
    // With force set to true, exactly six evenly spaced labels run from min to max. For example,
    // min 0 and max 50 give labels at 0, 10, 20, 30, 40 and 50.
    setLabelCount(6, true)
    setAvoidFirstLastClipping(true)

    // Fixed bounds stop the axis from auto-fitting to the data, so the visible range is whatever
    // the axis model says.
    setAxisMinimum(axis.min)
    setAxisMaximum(axis.max)

    setGranularityEnabled(true)
    setPosition(XAxis.XAxisPosition.BOTTOM)

    setTypeface(FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR))
    setTextSize(12f)
    setYOffset(8f)
    setTextColor(ContextCompat.getColor(context, ChartColors.axisLabel))

    setValueFormatter(object : ValueFormatter() {
        // The captured axis model is passed with every value, so the formatter can see the axis
        // bounds.
        override fun getFormattedValue(value: Float): String = formatValue(value, axis)
    })
}

/**
 * Configure Y axis visuals and value formatting.
 */
fun YAxis.styleYAxis(
    context: Context,
    axis: AxisModel,
    formatValue: (Float, AxisModel) -> String
) {
    setDrawAxisLine(false)
    setDrawZeroLine(false)
    // Seven forced labels split the range into six equal steps. For example, min -30 and max 30
    // give a step of 10.
    setLabelCount(7, true)

    setAxisMinimum(axis.min)
    setAxisMaximum(axis.max)

    setTypeface(FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR))
    setGridColor(ContextCompat.getColor(context, ChartColors.yAxisLine))
    setTextSize(12f)
    setXOffset(8f)
    setTextColor(ContextCompat.getColor(context, ChartColors.axisLabel))

    setValueFormatter(object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = formatValue(value, axis)
    })
}

/**
 * Common chart behavior, interaction and renderer configuration.
 */
fun GalvaLixBubbleChart.configureChart(
    context: Context,
    maxVisibleCount: Int,
    isTouchEnabled: Boolean
) {
    // Clears any existing highlight before the renderer is replaced.
    highlightValues(null)

    // Replaces the default bubble renderer with one that draws highlights in the highlight colour.
    setRenderer(
        BubbleHighlightRenderer(
            this,
            this.getAnimator(),
            this.getViewPortHandler(),
            ContextCompat.getColor(context, ChartColors.highlight)
        )
    )

    setTouchEnabled(isTouchEnabled)
    setDrawGridBackground(false)
    setDrawMarkers(true)
    // Bubble ticker labels are drawn only while the data's entry count stays under this cap.
    setMaxVisibleValueCount(maxVisibleCount)
    setScaleEnabled(false)
    setPinchZoom(false)
    setClipToPadding(true)
    // Fixed offsets replace automatic padding; the negative left offset shifts the plot slightly
    // past the view's left edge.
    setViewPortOffsets(-5f, 8f, 0f, 8f)
    setMinOffset(0f)
    legend.setEnabled(false)
    setDragEnabled(false)
    setDoubleTapToZoomEnabled(false)
    description.setEnabled(false)
    // A tap selects a bubble only within 35 dp of it.
    setMaxHighlightDistance(35f)
    // Only the left Y axis stays visible.
    getAxisRight().setEnabled(false)

    setMarker(GalvaLixBubbleMarkerView(context).also { it.setChartView(this) })
}
