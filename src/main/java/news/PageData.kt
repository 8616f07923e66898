package news

import M00.c_2

/**
 * nextPage has the same nullable type as in BreakingNewsData.
 */
data class PageData(
    val articles: c_2<ArticleData>,
    val nextPage: Int?,
)
