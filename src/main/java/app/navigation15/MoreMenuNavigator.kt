/*
 * Opens a new MoreMenuFragment through the injected fragment navigator, passing true.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import app.drawer.MoreMenuFragment

class MoreMenuNavigator(private val containerHost: FragmentNavigator) {
    fun open() {
        containerHost.openFragment(MoreMenuFragment(), true)
    }
}
