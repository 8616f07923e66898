/*
 * Holds premarket list rows plus a flag for whether premarket is open.
 */
package premarket2

data class PreMarketDataModel(
    val data: List<PremarketItemModel>,
    val isPremarketOpen: Boolean,
)
