/*
 * Turns top-stories responses into display models. mapItems walks each item and fills in defaults
 * for missing fields. It passes ticker lists to mapTickers and timestamps to formatDate. Ticker
 * colors come from the injected color resolver and date text from the injected formatter. The
 * mapper keeps no state between calls.
 */
package feature.topstories.mapping

import androidx.annotation.ColorRes
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.topstories.data.response.TopStoriesItemResponse
import com.quaterex.investing.feature.topstories.data.response.TopStoriesTickerResponse
import app.core.TimeFormatter
import java.util.concurrent.TimeUnit
import app.news.model2.TopStoryModel
import app.news.model2.TopStoryTickerModel

class TopStoriesMapper(
    private val localePriceResourcesMapper: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
) {

    /**
     * Maps list of [TopStoriesItemResponse] into list of [TopStoryModel]
     *
     * @param response - [TopStoriesItemResponse] to be mapped
     *
     * @return [TopStoryModel] mapped response
     */
    fun mapItems(response: List<TopStoriesItemResponse>): List<TopStoryModel> {
        // The output keeps the input order and size. A null isProArticle becomes false. A null or
        // non-numeric comment count, such as "12k", becomes 0. A null thirdPartyUrl becomes an
        // empty string.
        return response.map { item ->
            TopStoryModel(
                id = item.newsId,
                relatedImage = item.relatedImage,
                isProArticle = item.isProArticle ?: false,
                tickers = mapTickers(item.tickers),
                headline = item.headline,
                date = formatDate(item.timestamp),
                newsProviderName = item.newsProviderName,
                commentsCnt = item.commentsCount?.toIntOrNull() ?: 0,
                thirdPartyUrl = item.thirdPartyUrl ?: "",
            )
        }
    }

    private fun mapTickers(tickers: List<TopStoriesTickerResponse>?): List<TopStoryTickerModel> {
        // A null ticker list gives an empty list. Other tickers keep their order, but any ticker
        // whose pairId does not parse as a Long is dropped.
        return tickers?.mapNotNull { tickerResponse ->
            val change = tickerResponse.change
            // The color is resolved before the pairId check, so it is also resolved for tickers
            // that are later dropped.
            val changeColor = resolveColor(tickerResponse.changeColor)
            val symbol = tickerResponse.symbol
            // For example, "8849" becomes 8849L, while "abc" or "" removes that ticker.
            val pairId = tickerResponse.pairId.toLongOrNull() ?: return@mapNotNull null

            TopStoryTickerModel(
                change = change,
                changeColor = changeColor,
                symbol = symbol,
                pairId = pairId,
            )
        } ?: emptyList()
    }

    @ColorRes
    private fun resolveColor(colorName: String?): Int {
        return localePriceResourcesMapper.getColorForName(colorName)
    }

    private fun formatDate(timestamp: Long): String {
        // Convert Unix seconds to milliseconds
        val millis = TimeUnit.SECONDS.toMillis(timestamp)

        // The output uses a short month name, a two-digit day, the year and 24-hour time. For
        // example, 1700000000 seconds is first scaled to 1700000000000 ms.
        return dateFormatter.formatBestPattern(millis, SDF_MMMM_DD_YYYY_HH_MM)
    }

    private companion object {
        private const val SDF_MMMM_DD_YYYY_HH_MM = "MMM dd, yyyy HH:mm"
    }
}
