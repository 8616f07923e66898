package telvotix

import DT.h_2
import DT.i_2
import ET.g_2
import FT.f_2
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
import com.github.mikephil.charting.data.BubbleEntry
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
    val typeFace = FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_MEDIUM)
    val colorMarker = ContextCompat.getDrawable(context, ChartDrawables.currentBubble)
    // Peer bubbles switch icon when the model is locked, while current bubbles always use the same
    // icon.
    val colorMarkerOld = ContextCompat.getDrawable(
        context,
        if (model.isLocked) ChartDrawables.lockedPeerBubble else ChartDrawables.peerBubble
    )

    // Main (current) dataset
    val data = mutableListOf<BubbleEntry>()
    // Each metric's markerView is stored as entry data, and the label formatter below reads the
    // ticker back from it.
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

    val bubbleDataSet = ET.h_2(data, "")
    bubbleDataSet.U0(0)
    bubbleDataSet.i1(false)
    bubbleDataSet.X0(ContextCompat.getColor(context, ChartColors.currentLabel))
    bubbleDataSet.Y0(13f)
    bubbleDataSet.Z0(typeFace)
    bubbleDataSet.W0(true)
    bubbleDataSet.g1(Color.BLACK)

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

    val bubbleDataSetNew = ET.h_2(listNew, "")
    bubbleDataSetNew.U0(0)
    bubbleDataSetNew.i1(false)
    bubbleDataSetNew.X0(ContextCompat.getColor(context, ChartColors.peerLabel))
    bubbleDataSetNew.Y0(13F)
    // Peer labels use ROBOTO_REGULAR, while current labels use ROBOTO_MEDIUM.
    bubbleDataSetNew.Z0(
        FontManager.getInstance(context.assets, null)
            .getTypeface(FontManager.FontType.ROBOTO_REGULAR)
    )
    bubbleDataSetNew.W0(true)

    val bubbleData = g_2(bubbleDataSet, bubbleDataSetNew)

    bubbleData.t(object : f_2() {
        override fun getBubbleLabel(bubbleEntry: BubbleEntry?): String {
            // A null entry, data of another type or a missing ticker all give an empty label.
            return (bubbleEntry?.c() as? GalvaLixMarkerViewData)?.getStockTicker() ?: ""
        }
    })

    setData(bubbleData)
}

/**
 * Configure X axis visuals and value formatting.
 */
fun h_2.styleXAxis(
    context: Context,
    axis: AxisModel,
    formatValue: (Float, AxisModel) -> String
) {
    N(false)
    M(false)
    T(6, true)
    L(true)

    K(axis.min)
    J(axis.max)

    Q(true)
    c0(h_2.a_2.BOTTOM)

    j(FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR))
    i(12f)
    l(8f)
    h(ContextCompat.getColor(context, ChartColors.axisLabel))

    // The formatter receives the axis model with every value, so labels can depend on its range.
    W(object : f_2() {
        override fun getFormattedValue(value: Float): String = formatValue(value, axis)
    })
}

/**
 * Configure Y axis visuals and value formatting.
 */
fun i_2.styleYAxis(
    context: Context,
    axis: AxisModel,
    formatValue: (Float, AxisModel) -> String
) {
    M(false)
    m0(false)
    T(7, true)

    K(axis.min)
    J(axis.max)

    j(FontManager.getInstance(context.assets, null).getTypeface(FontManager.FontType.ROBOTO_REGULAR))
    R(ContextCompat.getColor(context, ChartColors.yAxisLine))
    i(12f)
    k(8f)
    h(ContextCompat.getColor(context, ChartColors.axisLabel))

    W(object : f_2() {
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
    o(null)

    // This renderer replaces the chart's default one and draws highlights in the highlight color.
    setRenderer(
        BubbleHighlightRenderer(
            this,
            this.getAnimator(),
            this.getViewPortHandler(),
            ContextCompat.getColor(context, ChartColors.highlight)
        )
    )

    // Only touch is left to the caller, since scaling, pinch, dragging and double-tap zoom are
    // always off.
    setTouchEnabled(isTouchEnabled)
    setDrawGridBackground(false)
    setDrawMarkers(true)
    // Value labels are drawn only while the entry count stays below this limit.
    setMaxVisibleValueCount(maxVisibleCount)
    setScaleEnabled(false)
    setPinchZoom(false)
    setClipToPadding(true)
    w(-5f, 8f, 0f, 8f)
    setMinOffset(0f)
    legend.g(false)
    setDragEnabled(false)
    setDoubleTapToZoomEnabled(false)
    description.g(false)
    // A tap highlights a bubble only if it lands within 35 dp of it.
    setMaxHighlightDistance(35f)
    getAxisRight().g(false)

    // The marker is linked back to this chart so it can place itself against the chart's bounds.
    setMarker(GalvaLixBubbleMarkerView(context).also { it.setChartView(this) })
}
