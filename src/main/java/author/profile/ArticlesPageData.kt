/*
 * Pairs one page of articles with a nullable next page number.
 */
package author.profile

import kotlinx.collections.immutable.ImmutableList

data class ArticlesPageData(
    val articles: ImmutableList<ArticleData>,
    val nextPage: Int?,
)
