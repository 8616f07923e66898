/*
 * Turns market categories into analytics section labels. Each constant's value is "markets - "
 * followed by the code of the matching AssetType. fromMarketSubScreen picks the constant for an
 * InstrumentCategory.
 */
package app.analytics15

import app.instrument4.InstrumentCategory

enum class MarketSection(val value: String) {
    MARKET_STOCKS("markets - ${AssetType.STOCKS.code}"),
    MARKET_ETFS("markets - ${AssetType.ETFS.code}"),
    MARKET_INDICES("markets - ${AssetType.INDICES.code}"),
    MARKET_INDICES_FUTURES("markets - ${AssetType.INDICES_FUTURES.code}"),
    MARKET_COMMODITIES("markets - ${AssetType.COMMODITIES.code}"),
    MARKET_CURRENCIES("markets - ${AssetType.CURRENCIES.code}"),
    MARKET_CRYPTOCURRENCY("markets - ${AssetType.CRYPTOCURRENCY.code}"),
    MARKET_BONDS("markets - ${AssetType.BONDS.code}"),
    MARKET_FUNDS("markets - ${AssetType.FUNDS.code}"),
    MARKET_POPULAR("markets - ${AssetType.POPULAR.code}");

    companion object {
        /**
         * Returns null rather than a default for a null category or any category without a branch,
         * so callers must handle a missing section. Because of the else branch, a new
         * InstrumentCategory value compiles and falls through to null.
         */
        fun fromMarketSubScreen(marketSubScreen: InstrumentCategory?) = when (marketSubScreen) {
            InstrumentCategory.INDICES -> MARKET_INDICES
            InstrumentCategory.INDICES_FUTURES -> MARKET_INDICES_FUTURES
            InstrumentCategory.STOCKS -> MARKET_STOCKS
            InstrumentCategory.COMMODITIES -> MARKET_COMMODITIES
            InstrumentCategory.CURRENCIES -> MARKET_CURRENCIES
            InstrumentCategory.CRYPTOCURRENCY -> MARKET_CRYPTOCURRENCY
            InstrumentCategory.BONDS -> MARKET_BONDS
            InstrumentCategory.ETFS -> MARKET_ETFS
            InstrumentCategory.FUNDS -> MARKET_FUNDS
            InstrumentCategory.POPULAR -> MARKET_POPULAR
            else -> null
        }
    }
}
