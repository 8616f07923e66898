/*
 * One list of float values for each filterable metric.
 */
package app.crypto.market

data class FiltersRange(
    val marketCap: List<Float>,
    val volume24h: List<Float>,
    val totalVolume: List<Float>,
    val change24h: List<Float>,
    val change7d: List<Float>
)
