/*
 * Holds one article's display fields for Compose, and @Immutable lets Compose skip redrawing it
 * when an equal instance arrives.
 */
package app.feed

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ArticleData(
    val id: Long,
    val title: String,
    val date: String,
    val author: String,
    val image: String,
    val isPro: Boolean,
    val commentsCount: Int,
    val instruments: ImmutableList<InstrumentData2>?,
)
