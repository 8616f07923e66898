/*
 * Holds float bounds, a marker value, and an optional progress span with nullable start and end.
 */
package fairvalue4

data class FairValueRange(
    val minRange: Float,
    val maxRange: Float,
    val markerValue: Float,
    val progressStartValue: Float?,
    val progressEndValue: Float?
)
