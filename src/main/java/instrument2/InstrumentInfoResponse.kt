/*
 * Plain data holder for one instrument's info, where the price change, percent change and last
 * value arrive as strings, not numbers.
 */
package instrument2

data class InstrumentInfoResponse(
    val id: Long,
    val name: String,
    val symbol: String,
    val precision: Int,
    val exchangeFlagUrl: String,
    val hasSiblings: Boolean,
    val isIndex: Boolean,
    val currencyIn: String,
    val headerSubtext: String,
    val change: String,
    val changePercent: String,
    val lastValue: String,
    val hasEarningsAlert: Boolean
)
