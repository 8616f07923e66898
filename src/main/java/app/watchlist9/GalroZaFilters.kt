package app.watchlist9

/**
 * Represents the filter criteria for watchlist ideas.
 *
 * This data class encapsulates all filterable attributes for watchlist items:
 * - Performance metrics (1M, 3M, 1Y returns as percentages)
 * - Portfolio characteristics (number of holdings)
 * - Related entities (investors and sector focuses)
 */
data class GalroZaFilters(
    val oneMonthReturn: ClosedFloatingPointRange<Float> = defaultPercentRange,
    val threeMonthReturn: ClosedFloatingPointRange<Float> = defaultPercentRange,
    val oneYearReturn: ClosedFloatingPointRange<Float> = defaultPercentRange,
    val holdingsCount: ClosedFloatingPointRange<Float> = defaultHoldingsRange,
    val investors: List<Investor> = defaultInvestors,
    val sectorFocuses: List<SectorFocus> = defaultSectorFocuses
)
