/*
 * Holds the fields of one news article, including the instruments linked to it.
 */
package news

import kotlinx.collections.immutable.ImmutableList

data class ArticleData(
    val id: Long,
    val isPro: Boolean,
    val instruments: ImmutableList<InstrumentData>,
    val publishTime: String,
    val text: String,
    val author: String,
    val commentsCount: Int,
)
