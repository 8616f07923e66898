/*
 * Header row model whose optional title defaults to null, tagged TYPE_HEADER.
 */
package premarket2

data class PremarketItemHeaderModel(val title: String? = null) :
    PremarketItemModel(PremarketItemType.TYPE_HEADER)
