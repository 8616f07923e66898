/*
 * Immutable record for one cryptocurrency. Id, name and symbol are required, the display values
 * are nullable strings, and pairId is a nullable Long.
 */
package app.crypto.market

data class Cryptocurrency(
    val id: String,
    val name: String,
    val symbol: String,
    val icon: String?,
    val price: String?,
    val change24h: String?,
    val change24hColor: String?,
    val change7d: String?,
    val change7dColor: String?,
    val marketCap: String?,
    val volume: String?,
    val totalVolume: String?,
    val pairId: Long?
)
