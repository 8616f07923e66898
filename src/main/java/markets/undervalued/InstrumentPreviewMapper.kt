/*
 * Joins each price entry to its attribute entry by pair id to build instrument previews, and marks
 * each preview as in or out of the watchlist.
 */
package markets.undervalued

import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewResponse
import fairvalue4.InstrumentPreview

/**
 * Converts raw API instrument preview data into UI-ready models,
 * and injects watchlist status.
 */
class InstrumentPreviewMapper() {
    /**
     * Output follows the order of pairsData, and entries with no matching attribute are dropped. A
     * pair id that is missing from the map, or mapped to false, is shown as not in the watchlist.
     */
    fun mapInstrumentPreviews(
        response: InstrumentsPreviewResponse,
        watchlistStatusMap: Map<Long, Boolean>,
    ): List<InstrumentPreview> {
        return response.pairsData.mapNotNull { pairData ->
            val pairAttr = response.pairsAttr.find { it.pairId == pairData.pairId } ?: return@mapNotNull null
            InstrumentPreview(
                id = pairData.pairId,
                price = pairData.last,
                symbol = pairAttr.pairSymbol,
                lastTimestamp = pairData.lastTimestamp,
                percentChange = pairData.percentChange,
                changeColor = pairData.changeColor,
                isInWatchlist = watchlistStatusMap[pairData.pairId] == true,
            )
        }
    }
}
