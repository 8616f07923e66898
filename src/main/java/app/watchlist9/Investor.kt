/*
 * Pairs an InvestorType with a flag saying whether it is checked.
 */
package app.watchlist9

data class Investor(
    val isChecked: Boolean,
    val type: InvestorType
)
