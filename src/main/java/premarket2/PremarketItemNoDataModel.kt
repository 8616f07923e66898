/*
 * Singleton row with no payload, tagged TYPE_NO_DATA for empty results.
 */
package premarket2

object PremarketItemNoDataModel : PremarketItemModel(PremarketItemType.TYPE_NO_DATA)
