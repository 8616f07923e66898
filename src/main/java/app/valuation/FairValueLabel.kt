package app.valuation

/**
 * Label for a fair value response.
 */
enum class FairValueLabel {
    /**
     * Gson matches these by constant name, so renaming one breaks parsing.
     */
    UNKNOWN_LABEL,
    OVERVALUED, FAIR, UNDERVALUED;
}
