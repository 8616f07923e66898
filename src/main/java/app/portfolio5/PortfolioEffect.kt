/*
 * Closed set of four effects, each a singleton data object carrying no data.
 */
package app.portfolio5

sealed class PortfolioEffect {
    data object OpenFeedback : PortfolioEffect()
    data object GoBack : PortfolioEffect()
    data object ShowSaveSuccess : PortfolioEffect()
    data object ShowSaveError : PortfolioEffect()
}
