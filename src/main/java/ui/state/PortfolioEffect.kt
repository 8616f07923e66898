package ui.state

/** One-off results of the add-portfolio screen; Navigate opens the portfolio just created. */
sealed interface PortfolioEffect {
    data object Dismiss : PortfolioEffect
    data object Done : PortfolioEffect
    data object None : PortfolioEffect
    data class Navigate(val name: String, val id: Long, val typeId: String) : PortfolioEffect
}
