/*
 * Pairs a parsed point value with its raw text; the error flag defaults to false.
 */
package app.position

data class PointValueField(
    val isEnabled: Boolean,
    val currencySign: String,
    val pointValue: Double,
    val pointValueText: String,
    val isError: Boolean = false,
)
