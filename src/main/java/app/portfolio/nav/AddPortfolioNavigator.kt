/*
 * Turns each origin callback into opening a ComposeScreenFragment through the container host, with
 * a NavigationDataModel packed into its arguments by NavigationDataParser. Each callback asks for
 * different data: onShown for single-choice holdings, onDismissed for single-choice watchlist, and
 * onHidden passes only the origin and leaves the model's other fields at their defaults.
 */
package app.portfolio.nav

import analysis.container.FragmentNavigator
import app.navigation.origin.OriginCallbacks
import app.styles.ActivityProvider
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel
import fragment.ComposeScreenFragment
import ui.state.PortfolioType

class AddPortfolioNavigator(
    private val activityProvider: ActivityProvider,
    private val navigationDataParser: NavigationDataParser,
    private val containerHost: FragmentNavigator,
) : OriginCallbacks {
    override fun onShown(origin: String) {
        // Without a current activity the callback does nothing; the activity itself is never used,
        // only its presence is checked.
        activityProvider.activity ?: return
        val data = NavigationDataModel(origin = origin, isSingleChoice = true, type = PortfolioType.HOLDINGS)
        val fragment = ComposeScreenFragment()
        fragment.arguments = navigationDataParser.toBundle(data)
        containerHost.openFragment(fragment, true)
    }

    override fun onHidden(origin: String) {
        activityProvider.activity ?: return
        // Only the origin is given, so isSingleChoice and type keep whatever defaults
        // NavigationDataModel declares.
        val navigationData = NavigationDataModel(origin)
        val fragment = ComposeScreenFragment()
        fragment.arguments = navigationDataParser.toBundle(navigationData)
        containerHost.openFragment(fragment, true)
    }

    override fun onDismissed(origin: String) {
        activityProvider.activity ?: return
        val navigationData = NavigationDataModel(origin, isSingleChoice = true, type = PortfolioType.WATCHLIST)
        val fragment = ComposeScreenFragment()
        fragment.arguments = navigationDataParser.toBundle(navigationData)
        containerHost.openFragment(fragment, true)
    }
}
