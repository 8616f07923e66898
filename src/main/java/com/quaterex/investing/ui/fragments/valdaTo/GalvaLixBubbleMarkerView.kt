/*
 * A chart tooltip for a bubble chart: when a bubble is highlighted, it fills in the stock name,
 * ticker and the weight, x and y lines from the marker data attached to that entry. It then passes
 * the ticker to clickListener.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.content.Context
import app.chart.peer.GalvaLixMarkerViewData
import android.view.LayoutInflater
import com.crypto.currency.R
import com.quaterex.investing.databinding.GalvaLixChartBubbleTooltipBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class GalvaLixBubbleMarkerView(context: Context) :
    MarkerView(context, R.layout.peer_compare_chart_bubble_tooltip) {

    private val binding = GalvaLixChartBubbleTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    var clickListener: ((String) -> Unit)? = null

    var bubbleEntry: BubbleEntry? = null

    /**
     * If the entry is not a bubble, or its data is not marker data, the text stays as it was and
     * clickListener is not called. When the entry is not a bubble, bubbleEntry also becomes null.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        bubbleEntry = e as? BubbleEntry
        val viewData = bubbleEntry?.data as? GalvaLixMarkerViewData
        viewData?.let {
            binding.instrumentTitle.text = "${it.stockName} (${it.stockTicker})"
            binding.weightAxisTitle.text = "${it.weightTitle}: ${it.weight}"
            binding.xAxisTitle.text = "${it.xAxisTitle}: ${it.x}"
            binding.yAxisTitle.text = "${it.yAxisTitle}: ${it.y}"
            clickListener?.invoke(it.stockTicker)
        }
        super.refreshContent(e, highlight)
    }
}
