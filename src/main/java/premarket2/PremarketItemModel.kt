/*
 * Sealed base for premarket rows, where each subclass fixes its row type tag.
 */
package premarket2

sealed class PremarketItemModel(val type: PremarketItemType)
