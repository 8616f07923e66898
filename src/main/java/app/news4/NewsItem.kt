package app.news4

import kotlinx.collections.immutable.ImmutableMap

/**
 * Sealed interface representing different types of items that can appear in the news feed
 */
sealed interface NewsItem {
    /**
     * Every feed entry has an id, so content and ads share one list type.
     */
    val id: Long


    data class ContentItem(
        override val id: Long,
        val title: String,
        val source: String,
        val date: String,
        val imageUrl: String,
        val commentsCount: Int,
        val isPro: Boolean
    ) : NewsItem

    data class Ad(
        override val id: Long,
        val params: ImmutableMap<String, String>
    ) : NewsItem
}
