package container.nav

import analysis.container.FragmentNavigator
import app.welbevio.WelbeVioFragment
import screener.routing.CryptoScreenerRouter

/**
 * Implementation of CryptoScreenerRouter that delegates navigation to the container via FragmentNavigator.
 */
class ContainerNavigator(
    private val containerHost: FragmentNavigator
) : CryptoScreenerRouter {

    override fun openWelbeVio() {
        // A new fragment instance is created on every call.
        containerHost.openFragment(WelbeVioFragment(), true)
    }
}
