/*
 * Labels a bubble with its stock ticker when the entry data is a GalvaLixMarkerViewData, otherwise
 * with an empty string.
 */
package app.chart.peer

import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class PeerBubbleLabelFormatter : ValueFormatter() {

    override fun getBubbleLabel(bubbleEntry: BubbleEntry?): String {
        return when (val data = bubbleEntry?.data) {
            is GalvaLixMarkerViewData -> data.stockTicker
            else -> ""
        }
    }
}
