/*
 * Models list entries as a sealed set: article rows and ad rows sharing an id.
 */
package model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

sealed interface ListItem {
    val id: Long

    data class ArticleItem(
        override val id: Long,
        val imageUrl: String,
        val title: String,
        val source: String,
        val date: String,
        val isPro: Boolean,
        val instrumentList: ImmutableList<InstrumentModel>,
    ) : ListItem


    /**
     * Carries only string key-value params, held in an immutable map.
     */
    data class AdItem(
        override val id: Long,
        val params: ImmutableMap<String, String>
    ) : ListItem
}
