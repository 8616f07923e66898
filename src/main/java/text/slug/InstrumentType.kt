/*
 * Maps an instrument type string to an AssetType, matching case-insensitively by lowercasing with
 * Locale.US.
 */
package text.slug

import app.analytics15.AssetType
import java.util.Locale

@JvmInline
value class InstrumentType(private val _value: String?) {

    fun toInstrumentType(): AssetType? {
        // For example, "ETF" becomes "etf" and maps to ETFS. A null or unlisted type gives null.
        return when (_value?.lowercase(Locale.US)) {
            "currency" -> AssetType.CURRENCIES
            "index" -> AssetType.INDICES
            "stock" -> AssetType.STOCKS
            "commodity" -> AssetType.COMMODITIES
            "bond" -> AssetType.BONDS
            "financialfuture" -> AssetType.BONDS
            "etf" -> AssetType.ETFS
            "fund" -> AssetType.FUNDS
            "indexfuture" -> AssetType.INDICES_FUTURES
            else -> null
        }
    }
}
