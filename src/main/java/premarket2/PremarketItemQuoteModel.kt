/*
 * Row wrapping a single PreMarketItem quote, tagged TYPE_QUOTE.
 */
package premarket2

import premarket3.PreMarketItem

data class PremarketItemQuoteModel(val data: PreMarketItem) :
    PremarketItemModel(PremarketItemType.TYPE_QUOTE)
