package com.quaterex.investing.api.analyst.ratings.details.model

/**
 * Filter of the analyst ratings screen: the upside/downside ranges the list shows.
 */
enum class UpsideDownsideFilter {
    UPSIDE_ABOVE_25, UPSIDE_BELOW_25, DOWNSIDE_ABOVE_25, DOWNSIDE_BELOW_25
}
