/*
 * Valuation verdicts: overvalued, fair and undervalued, plus an UNKNOWN_LABEL constant.
 */
package app.fairvalue.model

enum class FairValueLabel {
    UNKNOWN_LABEL,

    OVERVALUED,

    FAIR,

    UNDERVALUED,
}
