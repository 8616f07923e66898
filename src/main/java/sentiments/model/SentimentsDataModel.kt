/*
 * Groups a question, an optional sentiment, a market-open flag, bearish and bullish values, and an
 * instrument id.
 */
package sentiments.model

data class SentimentsDataModel(
    val question: String,
    val sentiment: SentimentModel?,
    val isMarketOpen: Boolean,
    val bearish: Int,
    val bullish: Int,
    val instrumentId: Long
)
