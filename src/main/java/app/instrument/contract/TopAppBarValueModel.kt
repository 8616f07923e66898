/*
 * Holds the value title, the last value, and the change text with its color id.
 */
package app.instrument.contract

data class TopAppBarValueModel(
    val title: String,
    val lastValue: String,
    val change: String,
    val changeColorId: Int,
)
