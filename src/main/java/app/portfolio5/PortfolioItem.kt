/*
 * Two item variants that share id, name and symbols.
 */
package app.portfolio5

sealed interface PortfolioItem {
    data class Watchlist(
        val id: Long,
        val name: String,
        val symbols: String,
        val showAnalysis: Boolean
    ) : PortfolioItem

    /**
     * Adds market value, daily value and its colour, all held as strings.
     */
    data class Holdings(
        val id: Long,
        val name: String,
        val symbols: String,
        val marketValue: String,
        val dailyValue: String,
        val dailyValueColor: String
    ) : PortfolioItem
}
