package com.quaterex.investing.api.analyst.ratings.details.model

/**
 * Filter of the analyst ratings screen: the analyst ratings the list shows.
 */
enum class RatingFilter {
    BUY, HOLD, SELL
}
