/*
 * Turns one page of the articles response into PageData. Each article becomes ArticleData with
 * color-resolved instruments and a formatted publish time. The list is then de-duplicated by id
 * and paired with the response's next-page value.
 */
package headlines

import app.core.TimeFormatter
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.headlines.data.response.ArticlesResponse
import kotlinx.collections.immutable.toImmutableList
import news.ArticleData
import news.InstrumentData as InstrumentData2
import news.PageData
import java.util.concurrent.TimeUnit

class ArticlesMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
) {
    fun mapScreen(response: ArticlesResponse.ScreenData): PageData {
        // The timestamp is read as seconds and converted to milliseconds before formatting, so a
        // timestamp of 90 becomes 90000 ms.
        val articlesResults = response.articles.map { dataObject ->
            ArticleData(
                id = dataObject.id,
                isPro = dataObject.type == "ValdaTo",
                instruments = dataObject.instruments?.map {
                    // A null instruments list becomes an empty immutable list through orEmpty.
                    InstrumentData2(
                        id = it.id,
                        symbol = it.symbol,
                        changeColor = priceResourcesProvider.getColorForName(it.changeColor),
                        change = it.change,
                    )
                }.orEmpty().toImmutableList(),
                publishTime = dateFormatter.formatWithOptionalLocale(TimeUnit.SECONDS.toMillis(dataObject.timestamp), "yyyy-MM-dd HH:mm"),
                text = dataObject.text,
                author = dataObject.author,
                commentsCount = dataObject.commentsCount,
            )
        }
        // distinctBy keeps the first article for each id and keeps the original order, so later
        // articles with the same id are dropped.
        return PageData(
            articlesResults.distinctBy { it.id }.toImmutableList(),
            response.nextPage,
        )
    }
}
