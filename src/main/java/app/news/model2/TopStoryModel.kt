/*
 * Data holder for one top story, with optional image, ticker list, headline, date, provider,
 * comment count and external URL.
 */
package app.news.model2

data class TopStoryModel(
    val id: Long,
    val relatedImage: String?,
    val isProArticle: Boolean,
    val tickers: List<TopStoryTickerModel>,
    val headline: String,
    val date: String,
    val newsProviderName: String,
    val commentsCnt: Int,
    val thirdPartyUrl: String
)
