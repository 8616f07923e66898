/*
 * Fills a bubble-chart tooltip from the data attached to the highlighted bubble. The chart calls
 * refreshContent for the selected entry; when that entry is a BubbleEntry carrying
 * GalvaLixMarkerViewData, four text views show the stock name and ticker, the weight and both axis
 * values, and clickListener receives the ticker. The text views are found lazily in the inflated
 * marker layout, on first use.
 */
package com.quaterex.investing.service.chartview

import app.chart.peer.ChartLayoutIds
import app.chart.peer.ChartViewIds
import app.chart.peer.GalvaLixMarkerViewData

import android.content.Context

import com.quaterex.investing.textview.TextViewExtended
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class GalvaLixBubbleMarkerView(context: Context) : MarkerView(context, ChartLayoutIds.galvaLixMarker) {
    private val instrumentTitle: TextViewExtended by lazy { findViewById<TextViewExtended>(ChartViewIds.instrumentTitle) }
    private val weightAxisTitle: TextViewExtended by lazy { findViewById<TextViewExtended>(ChartViewIds.weightAxisTitle) }
    private val tooltipXAxisTitle: TextViewExtended by lazy { findViewById<TextViewExtended>(ChartViewIds.tooltipXAxisTitle) }
    private val tooltipYAxisTitle: TextViewExtended by lazy { findViewById<TextViewExtended>(ChartViewIds.tooltipYAxisTitle) }

    private var selectedEntry: BubbleEntry? = null
    var clickListener: ((String) -> Unit)? = null

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // A non-bubble entry leaves selectedEntry null, so the text views keep their previous
        // content.
        selectedEntry = e as? BubbleEntry

        (selectedEntry?.data as? GalvaLixMarkerViewData)?.let { data ->
            instrumentTitle.text = "${data.stockName} (${data.stockTicker})"
            weightAxisTitle.text = "${data.weightTitle}: ${data.weight}"
            tooltipXAxisTitle.text = "${data.xAxisTitle}: ${data.x}"
            tooltipYAxisTitle.text = "${data.yAxisTitle}: ${data.y}"

            // The listener fires on every refresh for a matching entry, not only on a tap.
            clickListener?.invoke(data.stockTicker)
        }

        // The base call runs after the text is set, so the marker is measured with the new
        // content.
        super.refreshContent(e, highlight)
    }
}
