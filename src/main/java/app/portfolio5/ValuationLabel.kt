/*
 * Four valuation labels; UNKNOWN_LABEL comes first, so its ordinal is zero.
 */
package app.portfolio5

enum class ValuationLabel {
    UNKNOWN_LABEL, OVERVALUED, FAIR, UNDERVALUED
}
