package app.state5

/**
 * How the fair value compares with the price, as the top-list response labels it.
 */
enum class FairValueType {
    OVERVALUED,
    UNDERVALUED,
    FAIR,
    UNKNOWN,
}
