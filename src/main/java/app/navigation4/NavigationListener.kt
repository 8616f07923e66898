/*
 * Callback contract for portfolio, position and position-detail navigation; the last two share one
 * payload type.
 */
package app.navigation4

internal interface NavigationListener {
    fun onPortfolioNavigate(data: PortfolioNavigationData)
    fun onPositionNavigate(data: PositionNavigationData)
    fun onPositionDetailNavigate(data: PositionNavigationData)
}
