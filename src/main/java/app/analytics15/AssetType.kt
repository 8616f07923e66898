/*
 * Maps instruments, raw type codes and entry point strings onto the asset category codes used in
 * analytics. fromInstrument hands its fields to fromTypeCode, which lowercases the code before
 * matching, while fromEntryPoint matches its string exactly as given.
 */
package app.analytics15

import app.numberformat.FormattedNumberModel
import java.util.Locale

enum class AssetType(val code: String) {
    STOCKS("stocks"),
    ETFS("etfs"),
    INDICES("indices"),
    INDICES_FUTURES("indices-futures"),
    COMMODITIES("commodities"),
    CURRENCIES("currencies"),
    CRYPTOCURRENCY("cryptocurrency"),
    BONDS("bonds"),
    FUNDS("funds"),
    POPULAR("popular"),
    SEARCH("search"),
    PORTFOLIO("portfolio"),
    NONE("none");

    companion object  {

        /**
         * Reads the type code from label and the crypto flag from isEnabled; a null instrument
         * gives null without reaching fromTypeCode.
         */
        fun fromInstrument(instrument: FormattedNumberModel?): AssetType? = if (instrument == null) {
            null
        } else {
            fromTypeCode(instrument.label, instrument.isEnabled)
        }

        /**
         * Lowercasing with Locale.US lets "Index" and "INDEX" both match; a null or unrecognised
         * code gives null, and "bond" and "financialfuture" both map to BONDS.
         */
        fun fromTypeCode(typeCode: String?, isCrypto: Boolean) =
            typeCode?.lowercase(Locale.US)?.let {
                when (it) {
                    "stock" -> STOCKS
                    "etf" -> ETFS
                    "index" -> if (isCrypto) CRYPTOCURRENCY else INDICES
                    "indexfuture" -> INDICES_FUTURES
                    "currency" -> CURRENCIES
                    "commodity" -> COMMODITIES
                    "fund" -> FUNDS
                    "bond" -> BONDS
                    "financialfuture" -> BONDS
                    else -> null
                }
            }

        /**
         * Matching is case-sensitive; three watchlist strings give PORTFOLIO, and null or any
         * other string gives NONE rather than null.
         */
        fun fromEntryPoint(entryPoint: String?) = when (entryPoint) {
            "search_explore" -> SEARCH
            "watchlist" -> PORTFOLIO
            "watchlist_ideas" -> PORTFOLIO
            "watchlist_ideas_specific_list" -> PORTFOLIO
            else -> NONE
        }
    }
}
