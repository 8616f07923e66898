/*
 * Immutable record of one sentiment entry: dates are Long, rates and changes are strings, bearish
 * and bullish are Int, and changeColor and analyticsValue may be null.
 */
package sentiments.model

data class SentimentModel(
    val id: String,
    val pairId: String,
    val startDate: Long,
    val endDate: Long,
    val openRate: String,
    val closeRate: String,
    val changeRaw: String,
    val change: String,
    val changeColor: String?,
    val callType: String,
    val status: String,
    val pairType: String,
    val pairName: String,
    val bearish: Int,
    val bullish: Int,
    val analyticsValue: String?
)
