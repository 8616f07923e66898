/*
 * Holds an instrument linked to an article, with its symbol, change text and a color value for
 * that change.
 */
package news

data class InstrumentData(
    val id: Long,
    val symbol: String,
    val changeColor: Int,
    val change: String,
)
