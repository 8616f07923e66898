/*
 * Implements AnalyticsTracker's openBrokers by opening a new BrokersWebviewFragment through the
 * fragment navigator.
 */
package app.container2

import navigation.AnalyticsTracker
import analysis.container.FragmentNavigator
import evtato.fragment.BrokersWebviewFragment

class ScreenOpener(private val containerHost: FragmentNavigator) : AnalyticsTracker {

    override fun openBrokers() {
        containerHost.openFragment(BrokersWebviewFragment(), true)
    }
}
