/*
 * Sealed set of portfolio-screen navigation actions. Opening position details needs portfolio,
 * instrument and position ids, while adding a position carries an optional summary that may be
 * null.
 */
package app.holdings.model

sealed interface PortfolioAction {
    data object GoBackAction : PortfolioAction

    data object OpenFeedbackAction : PortfolioAction

    data class OpenPositionDetailsAction(
        val portfolioId: Long,
        val instrumentId: Long,
        val positionId: Long
    ) : PortfolioAction

    data class OpenAddPositionAction(
        val summary: QualeLinData?,
        val portfolioId: Long,
        val instrumentId: Long
    ) : PortfolioAction
}
