/*
 * Opens WelvoRoFragment through the container's fragment navigator, asking for it to be added to
 * the back stack.
 */
package app.navigation.host

import analysis.container.FragmentNavigator
import app.welvoro.WelvoRoFragment

class HostNavigator(
    private val containerHost: FragmentNavigator,
) {

    fun openDefaultScreen() {
        containerHost.openFragment(WelvoRoFragment(), addToBackStack = true)
    }
}
