/*
 * A navigation command that, when executed, opens a new InterstitialBrokerLpFragment through the
 * supplied FragmentNavigator.
 */
package app.url3

import analysis.container.FragmentNavigator
import app.interstitial.InterstitialBrokerLpFragment
import navigation.NavigationCommand

class HostNavigator(private val host: FragmentNavigator) : NavigationCommand {

    override fun execute() {
        host.openFragment(InterstitialBrokerLpFragment(), true)
    }
}
