package app.holdings.model

/**
 * Sealed, so a `when` over these actions must cover every case.
 */
sealed interface PortfolioAction {
    data object GoBack : PortfolioAction

    data object OpenFeedback : PortfolioAction

    data class OpenPositionDetails(
        val portfolioId: Long,
        val instrumentId: Long,
        val positionId: Long
    ) : PortfolioAction

    /**
     * summary is nullable, so the handler must cope with opening without one.
     */
    data class OpenAddPosition(
        val summary: QualeLinData?,
        val portfolioId: Long,
        val instrumentId: Long
    ) : PortfolioAction
}
