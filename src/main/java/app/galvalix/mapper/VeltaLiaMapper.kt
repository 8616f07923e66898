/*
 * Maps a list of instrument responses to search-result models, resolving each flag drawable from
 * the instrument's flag value. It then keeps only the first model for each instrument id, in input
 * order.
 */
package app.galvalix.mapper

import app.galvalix.model.SearchResultInstrumentModel
import colors.DrawableResolver
import com.quaterex.investing.feature.peer.compare.data.response.VeltaLiaResponse

class VeltaLiaMapper(
    private val currencyIconResourceProvider: DrawableResolver,
) {
    fun toInstrumentItems(response: List<VeltaLiaResponse.Instrument>): List<SearchResultInstrumentModel> {
        val items = response.map {
            SearchResultInstrumentModel(
                instrumentId = it.instrumentId,
                instrumentShortName = it.instrumentShortName,
                instrumentName = it.instrumentName,
                instrumentTypeText = it.instrumentTypeText,
                flagResource = currencyIconResourceProvider.getDrawableId(it.instrumentFlag)
            )
        }

        val uniqueIds = mutableSetOf<Long>()
        val uniqueItems = mutableListOf<SearchResultInstrumentModel>()

        items.forEach {
            // A repeated id makes add return false, so later copies are skipped; an empty input
            // gives an empty list.
            if (uniqueIds.add(it.instrumentId)) {
                uniqueItems.add(it)
            }
        }
        return uniqueItems
    }
}
