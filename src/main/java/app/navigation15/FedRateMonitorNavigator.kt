/*
 * Opens a fresh FedRateMonitorToolFragment through the injected fragment navigator, passing true.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import com.quaterex.investing.ui.fragments.FedRateMonitorToolFragment

class FedRateMonitorNavigator(private val containerHost: FragmentNavigator) {
    fun open() {
        containerHost.openFragment(FedRateMonitorToolFragment(), true)
    }
}
