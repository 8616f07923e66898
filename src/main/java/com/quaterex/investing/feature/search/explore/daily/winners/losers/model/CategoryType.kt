package com.quaterex.investing.feature.search.explore.daily.winners.losers.model

/**
 * Which list of the daily movers section is loaded: the day's winners or its losers.
 */
internal enum class CategoryType {
    WINNERS,
    LOSERS,
}
