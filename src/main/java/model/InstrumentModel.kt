/*
 * Holds one instrument's id, symbol, change text and color resource integer.
 */
package model

data class InstrumentModel(
    val id: Long,
    val symbol: String,
    val change: String,
    val colorRes: Int
)
