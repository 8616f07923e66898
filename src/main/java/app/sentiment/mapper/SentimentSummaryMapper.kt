/*
 * Turns one nullable sentiment response into a VoteData, or null when there is no response. It
 * picks the bearish or bullish label and colors from the call type, then fills the localized
 * answer template with that label and the open rate.
 */
package app.sentiment.mapper

import app.content.TermResolver
import app.sentiment.VoteData
import app.sentiment2.SentimentLabels
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.weldetro.data.response.SentimentsResponse

class SentimentSummaryMapper(
    private val termProvider: TermResolver,
    private val priceResourcesProvider: PriceChangeColorResolver
) {

    fun toSummary(sentimentsResponse: SentimentsResponse.Sentiment?): VoteData? {
        if (sentimentsResponse == null) return null
        // Any call type other than "bearish" (case ignored), including an empty one, is treated as
        // bullish.
        val isBearish = sentimentsResponse.callType.equals("bearish", ignoreCase = true)
        val bearBull = if (isBearish) { termProvider.resolve(SentimentLabels.bearish) } else { termProvider.resolve(SentimentLabels.bullish) }
        // Each placeholder is replaced literally, so a template without one is left unchanged.
        val finalSentiments = termProvider.resolve(SentimentLabels.sentimentAnswer)
            .replace("%BEARISH/BULLISH%", bearBull)
            .replace("%PRICE%", sentimentsResponse.openRate)

        val sentimentImage = if (isBearish) { priceResourcesProvider.getDownBackgroundColor() } else { priceResourcesProvider.getUpBackgroundColor() }
        // Only the side matching the call gets its color; for example, a bearish call gives bear
        // the down color and bull the neutral one.
        val bearColor = if (isBearish) { priceResourcesProvider.getDownBackgroundColor() } else { priceResourcesProvider.getNeutralColor() }
        val bullColor = if (isBearish) { priceResourcesProvider.getNeutralColor() } else { priceResourcesProvider.getUpBackgroundColor() }

        return VoteData(finalSentiments, bearBull, sentimentImage, bearColor, bullColor)
    }
}
