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
        // One article per news id, in response order; a news item with null tickers gets an empty
        // instrument list.
        return response.newsIDs.map { newsItem ->
            val instruments = newsItem.tickers
                ?.map {
                    // bgColorId comes from the color name sent with the ticker, not from the sign
                    // of change.
                    InstrumentModel(
                        insId = it.pairID,
                        name = it.symbol,
                        last = it.change,
                        bgColorId = priceResourcesProvider.getColorForName(it.changeColor)
                    )
                }.orEmpty()

            // lastUpdatedUts is treated as seconds and converted to milliseconds for the
            // formatter, e.g. 90 becomes 90000.
            ListItem.ArticleItem2(
                id = newsItem.newsId,
                icon = newsItem.relatedImageBig,
                title = newsItem.headline,
                provider = newsItem.newsProviderName,
                date = dateFormatter.formatRelativeOrDate(
                    time = TimeUnit.SECONDS.toMillis(newsItem.lastUpdatedUts),
                    fmt = "MMM dd, yyyy HH:mm"
                ),
                isPremium = newsItem.proArticle,
                instruments = instruments.toImmutableList()
            )
        }
    }
}
