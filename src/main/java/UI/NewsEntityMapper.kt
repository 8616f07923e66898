/*
 * Converts between stored searched-news records and News models in both directions. Reading a
 * record gives a model with an empty ticker list and false as its final flag. Writing a model
 * stamps the new record with the current time from the injected provider.
 */
package UI

import app.database.entity.SearchedNews
import app.market.News
import app.util3.TimeProvider

class NewsEntityMapper(private val dateTimeProvider: TimeProvider) {

    /**
     * Tickers are not restored from records: each model gets an empty list, while the stored
     * timestamp is passed through.
     */
    fun toNewsModels(entities: List<SearchedNews>): List<News> = entities.map {
        News(
            it.id, it.newsProviderName, it.headline,
            it.body, it.relatedImage, it.relatedImageBig, it.lastUpdated,
            it.lastUpdatedUts, it.newsLink, it.vidFilename,
            it.type, it.thirdPartyUrl, it.commentsCnt, it.category,
            it.instrumentId, it.providerId, it.itemType,
            it.itemCategoryTags, emptyList(),
            it.lastSearchedTimestampMillis, false
        )
    }

    /**
     * The last argument is the provider's current time, so each conversion records when it
     * happened rather than copying any time from the model.
     */
    fun toNewsEntity(news: News): SearchedNews = SearchedNews(
        news.id, news.newsProviderName, news.headline, news.body,
        news.relatedImage, news.relatedImageBig, news.lastUpdated,
        news.lastUpdatedUts, news.newsLink, news.vidFilename, news.type,
        news.thirdPartyUrl, news.commentsCnt, news.category,
        news.instrumentId, news.providerId,
        news.itemType, news.itemCategoryTags, dateTimeProvider.getCurrentTimeMillis()
    )
}
