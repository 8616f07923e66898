package app.search7

import app.icons.IconDefaults
import app.feed.InstrumentData2
import colors.DrawableResolver
import com.quaterex.investing.feature.search.instruments.data.response.SearchResponse
import search6.InstrumentModel

class InstrumentItemMapper(private val currencyIconResourceProvider: DrawableResolver) {

    private fun flagIconResId(flagId: String?): Int {
        val mappedCountryToFlagId = currencyIconResourceProvider.getDrawableId(flagId)

        // The resolver may return null or a non-positive id for an unknown or null flag. Both fall
        // back to the default flag icon.
        return if (mappedCountryToFlagId != null && mappedCountryToFlagId > 0) {
            mappedCountryToFlagId
        } else {
            IconDefaults.DEFAULT_FLAG
        }
    }
    
    /**
     * Rows are deduplicated by instrumentId after mapping, so only the first row per id is kept.
     * The dropdown is the type name alone when exchangeName is empty, otherwise "type - exchange".
     */
    fun mapInstruments(instruments: List<InstrumentData2>): List<InstrumentModel> =
        instruments.map {
            InstrumentModel(
                instrumentId = it.instrumentId,
                icon = flagIconResId(it.flagId),
                symbol = it.symbol,
                title = it.nameBase,
                dropdown = it.instrumentType.displayName() +
                        if (it.exchangeName.isEmpty()) "" else " - ${it.exchangeName}",
                inWatchlist = false // watchlist state will be applied separately later
            )
        }.distinctBy { it.instrumentId }
    
    /**
     * The search response is deduplicated by id in the same way: the first occurrence wins.
     */
    fun mapSearchInstruments(instruments: List<SearchResponse.Instrument>): List<InstrumentModel> =
        instruments.map {
            InstrumentModel(
                instrumentId = it.id,
                icon = flagIconResId(it.flag),
                symbol = it.name,
                title = it.longName,
                dropdown = it.info,
                inWatchlist = false // will be applied later
            )
        }.distinctBy { it.instrumentId }

}
