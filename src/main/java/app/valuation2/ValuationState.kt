/*
 * Enumerates three valuation states; their ordinals follow declaration order.
 */
package app.valuation2

enum class ValuationState {
    OVERVALUED_UNDERVALUED,
    OVERVALUED,
    UNDERVALUED
}
