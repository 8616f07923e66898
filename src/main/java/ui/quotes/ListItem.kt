package ui.quotes

import trade.TradeNowData

/**
 * Sealed, so a when over ListItem must cover all three item kinds.
 */
sealed interface ListItem {

    data object SpaceItem : ListItem {
        override fun toString(): String = "Space"
    }

    data object QuaviRoBannerItem : ListItem {
        override fun toString(): String = "QuaviRoBanner"
    }

    data class LorleNiaItem(
        val data: TradeNowData
    ) : ListItem {
        override fun toString(): String = "LorleNia(data=$data)"
    }

}
