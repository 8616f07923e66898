/*
 * Holds one page of analysis articles with an optional screen layout.
 */
package app.news

import app.article2.Article

data class AnalysisArticleListResponse(
    val analysis: List<Article>,
    val screenLayout: String?,
    val page: Int,
    val isPreserveOrder: Boolean
)
