package news

import M00.c_2

/**
 * The two flags are separate, so both may be true together.
 */
data class BreakingNewsData(
    val articles: c_2<ArticleData>,
    val isLoadingPage: Boolean,
    val isRefreshing: Boolean,
    val nextPage: Int?,
)
