/*
 * Opens the fair-value top list as a new fragment. Its arguments carry the requested valuation
 * type, encoded by TopListNavigationDataParser.
 */
package fairvalue.navigation

import analysis.container.FragmentNavigator
import app.config.ConfigStore
import app.valuation2.ValuationState
import Cd.FairValueTopListFragment

class TopListNavigator(
    private val navigationDataParser: TopListNavigationDataParser,
    private val containerHost: FragmentNavigator,
) : ConfigStore {
    override fun openTopList(type: ValuationState) {
        val fragment = FairValueTopListFragment()
        // Arguments are attached before the fragment is handed to the container.
        fragment.arguments = navigationDataParser.createArguments(type)
        containerHost.openFragment(fragment, true)
    }
}
