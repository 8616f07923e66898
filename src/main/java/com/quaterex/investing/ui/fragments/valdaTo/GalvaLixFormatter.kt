package com.quaterex.investing.ui.fragments.valdaTo

import com.github.mikephil.charting.data.BubbleEntry
import app.chart.peer.GalvaLixMarkerViewData
import com.github.mikephil.charting.formatter.ValueFormatter

/** A formatter for bubble data that reads the label from data stored in the Entry. See [GalvaLixMarkerViewData]. */
class GalvaLixFormatter : ValueFormatter() {
    /**
     * A null entry, or data that is not GalvaLixMarkerViewData, yields an empty label.
     */
    override fun getBubbleLabel(entry: BubbleEntry?): String {
        val data = entry?.data

        return if (data is GalvaLixMarkerViewData) {

            data.stockTicker
        } else {

            ""
        }
    }
}
