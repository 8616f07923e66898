/*
 * Converts an articles response into one PageData page. Article fields are copied, timestamps are
 * formatted, and each instrument gets a colour from the sign of its change text.
 */
package articles3

import app.core.TimeFormatter
import app.feed2.FeedItem
import app.feed2.InstrumentData as InstrumentData2
import app.feed2.PageData
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.analysis.pager.articles.data.response.ArticlesResponse
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.TimeUnit

class ArticlesResponseMapper(private val dateFormatter: TimeFormatter,
                             private val priceResourcesProvider: PriceChangeColorResolver,
) {

    /**
     * The plus check runs first. So "+1.2%" gives the up colour, "-0.5%" the down colour, and text
     * with neither sign, such as "0.00", the default colour.
     */
    private fun resolvePriceChangeColor(change: String): Int = when {
        change.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
        change.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }

    fun mapResponse(response: ArticlesResponse.Data): PageData {
        // A null instrument list stays null. Otherwise duplicate instruments with the same id are
        // removed, keeping the first one.
        val newArticles = response.screenData.articles.map {
            FeedItem.Article(
                id = it.id,
                title = it.title,
                date = dateFormatter.formatWithOptionalLocale(
                    TimeUnit.SECONDS.toMillis(it.timestamp),
                    "MMM dd, yyyy HH:mm",
                ),
                author = it.author,
                image = it.image,
                commentsCount = it.commentsCount,
                instruments = it.instruments?.map { instrument ->
                    InstrumentData2(
                        id = instrument.id,
                        change = instrument.change,
                        changeColor = resolvePriceChangeColor(instrument.change),
                        symbol = instrument.symbol,
                    )
                }?.distinctBy { it.id }?.toImmutableList(),
            )
        }.toImmutableList()

        // uiTemplate takes the text before the first comma, so "grid,list" yields "grid". A null
        // layout gives null.
        return PageData(
            articles = newArticles,
            // The server's -1 means no next page: the list's state knows that as null.
            nextPage = response.screenData.nextPage?.takeIf { it != -1 },
            uiTemplate = response.screenLayout?.split(",")?.firstOrNull(),
        )
    }
}
