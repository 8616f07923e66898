/*
 * Holds one instrument's display-ready text fields plus an integer color for its change value.
 */
package app.holdings.model

internal data class InstrumentDataModel(
    val name: String,
    val exchange: String,
    val last: String,
    val change: String,
    val changeColor: Int
)
