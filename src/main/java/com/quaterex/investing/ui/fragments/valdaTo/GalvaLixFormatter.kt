package com.quaterex.investing.ui.fragments.valdaTo

import com.github.mikephil.charting.data.BubbleEntry
import gm0.f_2

/** A formatter for bubble data that reads the label from data stored in the Entry. See [GalvaLixMarkerViewData]. */
class GalvaLixFormatter : f_2() {
    /**
     * A null entry, or data that is not GalvaLixMarkerViewData, yields an empty label.
     */
    override fun getBubbleLabel(entry: BubbleEntry?): String {
        val data = entry?.c()

        return if (data is GalvaLixMarkerViewData) {

            data.stockTicker
        } else {

            ""
        }
    }
}
