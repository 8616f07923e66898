/*
 * Holds the loaded articles plus flags for page loading and refreshing, and a nullable next page
 * number.
 */
package news

import kotlinx.collections.immutable.ImmutableList

data class BreakingNewsData(
    val articles: ImmutableList<ArticleData>,
    val isLoadingPage: Boolean,
    val isRefreshing: Boolean,
    val nextPage: Int?,
)
