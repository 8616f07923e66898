package model

import M00.c_2
import M00.d_2

/**
 * Sealed, so a `when` over items must cover both ArticleItem and AdItem.
 */
sealed interface ListItem {
    val id: Long

    data class ArticleItem(
        override val id: Long,
        val imageUrl: String,
        val title: String,
        val source: String,
        val date: String,
        val isPro: Boolean,
        val instrumentList: c_2<InstrumentModel>,
    ) : ListItem


    data class AdItem(
        override val id: Long,
        val params: d_2<String, String>
    ) : ListItem
}
