/*
 * Turns news API items into ValreTraModel rows, with their nested tickers mapped to TickerModel.
 * Missing fields become empty strings, zero ids or false. It also builds article navigation data
 * and interleaves empty list items as ad slots.
 */
package market

import app.core.TimeFormatter
import app.watchlist3.ListItem
import app.watchlist3.TickerModel
import app.watchlist3.ValreTraModel
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import watchlist14.ValreTra
import watchlist14.ValreTraTickers
import java.util.concurrent.TimeUnit

class NewsMapper(
    private val dateFormatter: TimeFormatter,
    private val metadata: StringResourceProvider,
    private val priceResourcesProvider: PriceChangeColorResolver
) {

    /**
     * A null timestamp is formatted as 0 milliseconds rather than skipped, so every article still
     * gets a date string.
     */
    private fun formatServerDate(serverDate: Long?): String {
        return dateFormatter.formatWithLocale(serverDate ?: 0, "MMM dd, yyyy HH:mm")
    }

    /**
     * chgColor is passed to the resolver as a color name. A missing pairId becomes 0.
     */
    private fun mapTickers(tickers: List<ValreTraTickers>): List<TickerModel> {
        return tickers.map {
            TickerModel(
                change = it.chg ?: "",
                changeColor = priceResourcesProvider.getColorForName(it.chgColor),
                symbol = it.symbol ?: "",
                instrumentId = it.pairId ?: 0
            )
        }
    }

    /**
     * lastUpdatedUts is in seconds and is scaled to milliseconds. hasComments is true only when
     * commentsCnt parses to a positive int: "12" gives true, while "0", "" or "abc" give false.
     * commentsCount keeps the raw text.
     */
    fun mapNews(response: List<ValreTra>): List<ValreTraModel> {
        return response.map { news ->
            ValreTraModel(
                articleId = news.newsId ?: 0,
                tickers = news.tickers?.let { mapTickers(it) } ?: emptyList(),
                articleImageUrl = news.relatedImage ?: "",
                isProArticle = news.proArticle == true,
                header = news.headline ?: "",
                author = news.newsProviderName ?: "",
                date = formatServerDate(news.lastUpdatedUts?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }),
                hasComments = (news.commentsCnt?.toIntOrNull() ?: 0) > 0,
                commentsCount = news.commentsCnt ?: ""
            )
        }
    }

    /**
     * The second argument is the localized string stored under the key "portfolio_news".
     */
    fun toArticleNavigation(data: ValreTraModel): NewsArticleNavigationDataModel {
        return NewsArticleNavigationDataModel(
            data.articleId,
            metadata.getStringByKey("portfolio_news")
        )
    }

    fun insertAdSlots(newsModels: List<ValreTraModel>): List<ListItem> {
        // An empty slot follows every eighth article
        return newsModels.flatMapIndexed { index, newsModel ->
            val newsItem = ListItem.ArticleItem(newsModel)
            // With 17 articles, indexes 7 and 15 match, so the output holds 19 items. A list
            // shorter than 8 gets no slot, and no slot is added after a trailing partial group.
            if ((index + 1) % 8 == 0) {
                listOf(newsItem, ListItem.EmptyItem)
            } else {
                listOf(newsItem)
            }
        }
    }
}
