/*
 * Turns pair data responses into trending symbol items, one per response and in the same order.
 * Price and change fields are copied as they are, while the display name is chosen per response by
 * instrument type, then by exchange country, falling back to the pair name. An item is checked
 * only when the status map holds true for its pair id.
 */
package app.fennotec.mapping

import app.trending.watchlist.TrendingSymbolItem
import app.trending.watchlist.TrendingSymbolModel
import com.quaterex.investing.feature.fennotec.data.response.FennoTecPairsDataResponse

class TrendingWatchlistMapper {

    // Some instruments are shown by their symbol instead of their name
    private fun resolveDisplayName(response: FennoTecPairsDataResponse): String {
        return when {
            listOf("Stock", "Currency", "Index").contains(response.instrumentType) -> response.pairSymbol
            // The country id is compared as the string "5", and only after the instrument type
            // check above has failed.
            response.exchangeCountryId == "5" -> response.pairSymbol
            else -> response.pairName
        }
    }

    /**
     * A pair id missing from the map counts as unchecked, and an empty response list gives an
     * empty list.
     */
    fun mapToItems(
        response: List<FennoTecPairsDataResponse>,
        instrumentsInWLStatusMap: Map<Long, Boolean>,
    ) = response.map { itemResponse ->
        TrendingSymbolItem(
            isChecked = instrumentsInWLStatusMap[itemResponse.pairId] == true,
            instrument = TrendingSymbolModel(
                instrumentId = itemResponse.pairId,
                instrumentName = resolveDisplayName(itemResponse),
                instrumentPrice = itemResponse.last,
                instrumentSymbol = itemResponse.pairSymbol,
                exchangeName = itemResponse.exchangeName,
                isExchangeOpen = itemResponse.isExchangeOpen,
                lastTimestamp = itemResponse.lastTimestamp,
                percentChangeValue = itemResponse.percentChangeValue,
                percentChange = itemResponse.percentChange,
                changeValue = itemResponse.changeValue,
                change = itemResponse.change,
                changeColor = itemResponse.changeColor,
            ),
        )
    }
}
