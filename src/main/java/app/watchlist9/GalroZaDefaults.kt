/*
 * Default filter ranges and one false-flagged entry per InvestorType and Sector value.
 */
package app.watchlist9

val defaultPercentRange = -50.0f..50.0f
val defaultHoldingsRange = 0f..100f
val defaultInvestors = InvestorType.values().map { Investor(false, it) }
val defaultSectorFocuses = Sector.values().map { SectorFocus(false, it) }
