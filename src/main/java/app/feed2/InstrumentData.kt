/*
 * Instrument attached to an article: its id, change text, change color as an Int, and symbol.
 */
package app.feed2

data class InstrumentData(
    val id: Long,
    val change: String,
    val changeColor: Int,
    val symbol: String,
)
