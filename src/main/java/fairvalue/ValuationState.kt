/*
 * Three valuation verdicts, kept in FairValueModel as priceValue.
 */
package fairvalue

enum class ValuationState {
    UNDERVALUED,
    FAIR,
    OVERVALUED,
}
