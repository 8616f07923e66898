/*
 * Maps a holdings news response into article list items, one for each news entry and in the same
 * order. Each article carries its related tickers as instrument models with their own change text
 * and color.
 */
package holdings2

import kotlinx.collections.immutable.toImmutableList
import colors.PriceChangeColorResolver
import com.quaterex.investing.holdings.data.response.HoldingsNewsResponseData
import app.core.TimeFormatter
import model.InstrumentModel
import model.ListItem
import java.util.concurrent.TimeUnit

class NewsItemMapper(
    private val dateFormatter: TimeFormatter,
    private val priceResourcesProvider: PriceChangeColorResolver,
) {

    fun mapNews(
        response: HoldingsNewsResponseData
    ): List<ListItem> {
        // A news entry with null tickers gets an empty instrument list instead of failing.
        return response.newsIDs.map { newsItem ->
            val instruments = newsItem.tickers
                ?.map {
                    // colorRes comes from the color name sent with the ticker, not from the sign
                    // of change.
                    InstrumentModel(
                        id = it.pairID,
                        symbol = it.symbol,
                        change = it.change,
                        colorRes = priceResourcesProvider.getColorForName(it.changeColor)
                    )
                }.orEmpty()

            // The last-updated time arrives in seconds and is converted to milliseconds before
            // formatting. For example, 1,000 seconds becomes 1,000,000 ms.
            ListItem.ArticleItem(
                id = newsItem.newsID,
                imageUrl = newsItem.relatedImageBig,
                title = newsItem.headline,
                source = newsItem.newsProviderName,
                date = dateFormatter.formatRelativeOrDate(
                    milliseconds = TimeUnit.SECONDS.toMillis(newsItem.lastUpdatedUts),
                    pattern = "MMM dd, yyyy HH:mm"
                ),
                isPro = newsItem.proArticle,
                instrumentList = instruments.toImmutableList()
            )
        }
    }
}
