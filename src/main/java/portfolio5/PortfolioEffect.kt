/*
 * Closed set of two effects, neither carrying any data.
 */
package portfolio5

sealed interface PortfolioEffect {
    data object OpenSignIn : PortfolioEffect
    data object OpenFeedback : PortfolioEffect
}
