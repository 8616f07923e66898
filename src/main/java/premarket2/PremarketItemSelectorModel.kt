/*
 * Row carrying a MarketIndex for an index selector, tagged TYPE_INDEX_SELECTION.
 */
package premarket2

import app.premarket.adapter.MarketIndex

data class PremarketItemSelectorModel(val index: MarketIndex) :
    PremarketItemModel(PremarketItemType.TYPE_INDEX_SELECTION)
