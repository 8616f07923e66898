/*
 * Pairs a conversion rate with an optional pair id, null by default.
 */
package app.screener.state

data class CryptoConversion(
    val rate: Float,
    val pairId: Long? = null
)
