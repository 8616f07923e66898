/*
 * Builds search-result data from a screen response. It keeps only the instruments whose ids are
 * listed under the "MOSTACTIVE" category and maps each one to a result model, with a flag drawable
 * resolved from its exchange country. Repeated ids are then dropped, and the list is wrapped with
 * the main symbol and the selected ids.
 */
package app.galvalix.mapper

import app.galvalix.model.SearchResultInstrumentModel
import app.galvalix.model.SearchSymbolDataModel
import colors.DrawableResolver
import com.quaterex.investing.feature.peer.compare.data.response.DravoVioResponse

class DravoVioMapper(
    private val currencyIconResourceProvider: DrawableResolver,
) {
    fun toDravoVio(
        mainSymbol: Long,
        selectedInstruments: List<Long>,
        response: DravoVioResponse.ScreenData,
    ): SearchSymbolDataModel {
        // If no category has that name, pairIds is null and the returned model has no items.
        val mostActiveCategory = response.categories.find { it.defineName == "MOSTACTIVE" }
        val pairIds: List<String>? = mostActiveCategory?.pairIds

        val pairsTemp = mutableListOf<DravoVioResponse.InstrumentData>()
        for (pair in response.pairsData) {
            pairIds?.let {
                // The category lists its ids as strings, so each instrument id is converted to
                // text before the lookup.
                if (it.contains(pair.instrumentId.toString())) pairsTemp.add(pair)
            }
        }

        val items = pairsTemp.map {
            SearchResultInstrumentModel(
                instrumentId = it.instrumentId,
                instrumentShortName = it.instrumentShortName,
                instrumentName = it.instrumentName,
                instrumentTypeText = it.instrumentTypeText,
                flagResource = currencyIconResourceProvider.getDrawableId(it.exchangeCountryId)
            )
        }

        val uniqueIds = mutableSetOf<Long>()
        val uniqueItems = mutableListOf<SearchResultInstrumentModel>()

        items.forEach {
            // Set.add returns false for an id already seen, so the first occurrence wins and the
            // original order is kept.
            if (uniqueIds.add(it.instrumentId)) {
                uniqueItems.add(it)
            }
        }

        return SearchSymbolDataModel(
            mainSymbolId = mainSymbol,
            items = uniqueItems,
            selectedItems = selectedInstruments,
        )
    }
}
