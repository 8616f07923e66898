/*
 * Immutable quote row for one pair on one exchange, with values kept as text and name,
 * backgroundColor and volume optional.
 */
package app.markets5

data class CryptoExchangeModel(
    val pairId: Long,
    val name: String?,
    val exchange: String,
    val last: String,
    val change: String,
    val changePercent: String,
    val backgroundColor: Int?,
    val changeColor: Int,
    val lastUpdated: String,
    val volume: String?
)
