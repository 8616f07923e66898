/*
 * Holds an instrument's identifiers, last price and up and down colors.
 */
package app.instrument9

data class InstrumentModel(
    val id: Long,
    val symbol: String,
    val typeCode: String,
    val lastPrice: Float,
    val upColorRes: Int,
    val downColorRes: Int,
)
