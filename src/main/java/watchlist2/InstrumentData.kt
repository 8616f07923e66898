/*
 * Display-ready instrument row keyed by numeric id, with price and change preformatted as strings.
 */
package watchlist2

data class InstrumentData(
    val id: Long,
    val name: String,
    val symbol: String,
    val price: String,
    val clockIcon: Int,
    val info: String,
    val change: String,
    val changeColor: Int,
    val isInWatchlist: Boolean,
)
