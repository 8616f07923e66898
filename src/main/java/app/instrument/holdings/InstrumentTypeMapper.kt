/*
 * Maps a raw instrument type code to a plural display name. Null or empty input gives an empty
 * string, and codes it does not know are returned unchanged.
 */
package app.instrument.holdings

import android.text.TextUtils
import androidx.lifecycle.ViewModel

class InstrumentTypeMapper : ViewModel() {
    /**
     * Matching is case-sensitive, except that four spellings of stock all map to "Stocks".
     */
    fun mapInstrumentType(type: String?): String =
        when {
            TextUtils.isEmpty(type) -> ""
            else ->
                when (type) {
                    "index" -> "Indices"
                    "stock", "stocks", "Stock", "Stocks" -> "Stocks"
                    "bond" -> "Bonds"
                    "etf" -> "ETFs"
                    "currency" -> "Currencies"
                    "commodity" -> "Commodities"
                    "financialFuture" -> "Financial Future"
                    "indexFuture" -> "Indices Futures"
                    else -> type ?: ""
                }
        }
}
