/*
 * Singleton state with no data, used when there is nothing to show.
 */
package premarket2

object PreMarketStateEmpty : PreMarketState
