/*
 * Singleton row with no payload, tagged TYPE_PROGRESS for loading display.
 */
package premarket2

object PremarketItemProgressModel : PremarketItemModel(PremarketItemType.TYPE_PROGRESS)
