/*
 * Sealed set of quote list row types: two stateless singletons and one row that wraps data. Each
 * overrides toString with a fixed, readable label.
 */
package ui.quotes

import app.lorlenia.LorleNiaData

sealed interface ListItem {

    data object SpaceItem : ListItem {
        override fun toString(): String = "Space"
    }

    data object QuaviRoBannerItem : ListItem {
        override fun toString(): String = "QuaviRoBanner"
    }

    data class LorleNiaItem(
        val lorleNiaData: LorleNiaData
    ) : ListItem {
        override fun toString(): String = "LorleNia(data=$lorleNiaData)"
    }

}
