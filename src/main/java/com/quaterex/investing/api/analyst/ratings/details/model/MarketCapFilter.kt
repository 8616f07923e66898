package com.quaterex.investing.api.analyst.ratings.details.model

/**
 * Filter of the analyst ratings screen: the market-cap classes the list shows.
 */
enum class MarketCapFilter {
    MEGA, LARGE, MEDIUM, SMALL, MICRO
}
