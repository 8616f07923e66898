/*
 * Holds one fetched page of articles together with a nullable number for the next page.
 */
package news

import kotlinx.collections.immutable.ImmutableList

data class PageData(
    val articles: ImmutableList<ArticleData>,
    val nextPage: Int?,
)
