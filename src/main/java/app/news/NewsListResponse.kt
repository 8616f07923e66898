/*
 * Holds one page of news and analysis articles with a required screen layout.
 */
package app.news

import app.article2.Article
import app.market.News

data class NewsListResponse(
    val news: List<News>,
    val analysis: List<Article>,
    val screenLayout: String,
    val page: Int
)
