package com.quaterex.investing.api.analyst.ratings.details.model

/**
 * Filter of the analyst ratings screen: the rating action the list shows.
 */
enum class ActionFilter {
    UPGRADE
}
