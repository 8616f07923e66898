/*
 * Turns network news responses into News models. Search results become sparse models with most
 * fields null or zero. Feed items keep their fields and get ticker models. Both kinds convert
 * second timestamps to milliseconds and treat a missing pro flag as false.
 */
package UI

import app.market.ArticleTicker
import app.market.News
import app.news.NewsItemResponse
import app.news.NewsTickerResponse
import app.news.SearchNewsItemResponse
import java.util.concurrent.TimeUnit

class NewsMapper {

    /**
     * A null ticker list gives an empty list instead of null.
     */
    private fun toTickerModels(tickers: List<NewsTickerResponse>?) = tickers?.map { ArticleTicker(it.chg, it.chgColor, it.symbol, it.pairId) }.orEmpty()

    /**
     * A timestamp of 1500 seconds becomes 1500000 milliseconds.
     */
    fun toSearchNewsModels(searchNews: List<SearchNewsItemResponse>): List<News> = searchNews.map {
        News(
            it.dataId, it.providerName, it.name, null, null, it.image, null, TimeUnit.SECONDS.toMillis(it.dateTimestamp),
            it.link, null, null, null, 0, null, 0L, null, null, null, mutableListOf(), null, it.isProArticle ?: false
        )
    }

    fun toNewsModels(news: List<NewsItemResponse>): List<News> = news.map {
        // The body is kept only when isYes holds and is null otherwise. A comment count that is
        // missing or not a number becomes 0, so "12" gives 12 and "n/a" gives 0.
        News(
            it.newsId, it.newsProviderName, it.headline, if (it.isYes()) it.body else null, it.relatedImage, it.relatedImageBig, it.lastUpdated, TimeUnit.SECONDS.toMillis(
                it.timestamp
            ), it.newsLink, it.vidFilename,
            it.type, it.thirdPartyUrl, it.commentsCount?.toIntOrNull() ?: 0, it.category,
            0L, it.providerId, it.itemType, it.itemCategoryTags,
            toTickerModels(it.tickers), null, it.isProArticle ?: false
        )
    }
}
