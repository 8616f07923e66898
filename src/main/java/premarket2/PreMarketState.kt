/*
 * Sealed root for premarket screen states, so when over it can be exhaustive.
 */
package premarket2

sealed interface PreMarketState
