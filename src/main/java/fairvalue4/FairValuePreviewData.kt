/*
 * Holds one instrument's fair-value preview: text fields, two numeric ranges, a rating, a nullable
 * target count and a lock flag.
 */
package fairvalue4

data class FairValuePreviewData(
    val uncertainty: Uncertainty,
    val upside: String,
    val upsideColor: Int,
    val average: String,
    val symbol: String,
    val analystTargetRange: FairValueRange,
    val marketDataRange: FairValueRange,
    val priceValue: FairValueRating,
    val targets: Int?,
    val locked: Boolean,
    val instrumentId: Long
)
