package app.markets.navigation

import analysis.container.FragmentNavigator
import app.events.names.DataSource
import com.quaterex.investing.api.markets.MarketsNavigationData
import markets.pager.ui.MarketsFragment

/**
 * Opens the markets screen (MarketsFragment) in the current tab, on the tab and section given.
 */
class MarketsNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: NavigationDataParser,
) : DataSource {

    override fun open(section: String?) {
        openMarkets(MarketsNavigationData(section = section))
    }

    override fun openMarkets(data: MarketsNavigationData) {
        val fragment = MarketsFragment()
        fragment.arguments = navigationDataParser.toBundle(data)
        containerHost.openFragment(fragment, true)
    }
}
