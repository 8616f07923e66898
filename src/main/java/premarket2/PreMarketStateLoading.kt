/*
 * Singleton state with no data, signalling that a load is in progress.
 */
package premarket2

object PreMarketStateLoading : PreMarketState
