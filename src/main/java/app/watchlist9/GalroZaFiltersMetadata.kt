package app.watchlist9

/**
 * Contains metadata for filtering ranges in the Watchlist Ideas feature.
 * Each property represents a filter range with its corresponding metadata.
 *
 * Default configuration:
 * - Performance metrics (1M/3M/1Y): Percentage-based filtering
 * - Holdings count: Absolute value filtering
 */
data class GalroZaFiltersMetadata(
    val oneMonthReturn: FilterRangeMetaData = FilterRangeMetaData(
        range = defaultPercentRange,
        sign = "%"
    ),
    val threeMonthReturn: FilterRangeMetaData = FilterRangeMetaData(
        range = defaultPercentRange,
        sign = "%"
    ),
    val oneYearReturn: FilterRangeMetaData = FilterRangeMetaData(
        range = defaultPercentRange,
        sign = "%"
    ),
    val holdingsCount: FilterRangeMetaData = FilterRangeMetaData(
        range = defaultHoldingsRange,
        sign = ""
    )
)
