/*
 * Implements the Navigator contract by opening a new IcoPagerFragment through the fragment
 * navigator.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import com.quaterex.investing.ui.fragments.IcoPagerFragment
import sidemenu.routing.Navigator

class IcoPagerNavigator(private val containerHost: FragmentNavigator) : Navigator {
    override fun open() {
        containerHost.openFragment(IcoPagerFragment(), true)
    }
}
