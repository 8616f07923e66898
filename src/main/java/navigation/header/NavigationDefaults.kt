/*
 * Holds the tab that is preselected when navigation data gives none. NavigationHeaderMapper falls
 * back to this WATCHLIST value.
 */
package navigation.header

import ui.state.PortfolioType

object NavigationDefaults {
    val defaultTab: PortfolioType = PortfolioType.WATCHLIST
}
