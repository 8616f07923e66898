/*
 * State carrying the loaded premarket rows and open flag for display.
 */
package premarket2

data class PreMarketStateLoaded(val data: PreMarketDataModel) : PreMarketState
