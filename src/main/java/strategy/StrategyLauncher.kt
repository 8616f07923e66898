/*
 * Opens strategy details by building a ProStrategyDetailsFragment, attaching the id through
 * StrategyArguments and handing the fragment to the navigator with back-stack entry.
 */
package strategy

import analysis.container.FragmentNavigator
import androidx.fragment.app.Fragment
import app.terminal.ui3.ProStrategyDetailsFragment

class StrategyLauncher(
    private val dataParser: StrategyArguments,
    private val containerHost: FragmentNavigator,
) {
    fun openStrategy(strategyId: String) {
        val fragment: Fragment = ProStrategyDetailsFragment()
        with(fragment) {
            // Set before the navigator gets the fragment, so the id is in place when it is shown.
            arguments = dataParser.createArguments(strategyId)
            containerHost.openFragment(this, addToBackStack = true)
        }
    }

}
