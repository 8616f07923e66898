/*
 * Converts two kinds of instrument records into InstrumentModel list items and resolves each flag
 * key to a drawable id, falling back to a default flag. Both mapping methods share the same flag
 * lookup and set isInWatchlist to false. Each one also keeps only the first model for any id that
 * repeats.
 */
package app.search7

import app.icons.IconDefaults
import app.instrument8.InstrumentData as InstrumentData2
import colors.DrawableResolver
import com.quaterex.investing.feature.search.instruments.data.response.SearchResponse
import search6.InstrumentModel

class InstrumentItemMapper(private val currencyIconResourceProvider: DrawableResolver) {

    /**
     * A null flag key is passed to the resolver as an empty string. A null, zero or negative
     * drawable id from the resolver yields IconDefaults.DEFAULT_FLAG instead.
     */
    private fun flagIconResId(flagId: String?): Int {
        val mappedCountryToFlagId = currencyIconResourceProvider.getDrawableId(flagId.orEmpty())

        return if (mappedCountryToFlagId != null && mappedCountryToFlagId > 0) {
            mappedCountryToFlagId
        } else {
            IconDefaults.DEFAULT_FLAG
        }
    }
    
    /**
     * info joins the type's server name with " - " and the exchange name, but only when that name
     * is non-empty: serverName "Stock" with exchange "Main" gives "Stock - Main", and with no
     * exchange it gives just "Stock".
     */
    fun mapInstruments(instruments: List<InstrumentData2>): List<InstrumentModel> =
        instruments.map {
            InstrumentModel(
                id = it.instrumentId,
                flag = flagIconResId(it.flagId),
                name = it.symbol,
                longName = it.nameBase,
                info = it.instrumentType.serverName +
                        if (it.exchangeName.isEmpty()) "" else " - ${it.exchangeName}",
                isInWatchlist = false // watchlist state will be applied separately later
            )
        }.distinctBy { it.id }
    
    /**
     * Search results already carry their display text, so info is copied as is. Repeated ids
     * collapse to their first occurrence, as in mapInstruments.
     */
    fun mapSearchInstruments(instruments: List<SearchResponse.Instrument>): List<InstrumentModel> =
        instruments.map {
            InstrumentModel(
                id = it.id,
                flag = flagIconResId(it.flag),
                name = it.name,
                longName = it.longName,
                info = it.info,
                isInWatchlist = false // will be applied later
            )
        }.distinctBy { it.id }

}
