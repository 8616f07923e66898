/*
 * Opens MoreMenuFragment through the injected FragmentNavigator, passing true, whenever show is
 * called.
 */
package sidemenu.routing

import analysis.container.FragmentNavigator
import app.drawer.MoreMenuFragment
import dialogs.ConfigProvider

class ContainerDialogAction(private val containerHost: FragmentNavigator) : ConfigProvider {

    override fun show() {
        containerHost.openFragment(MoreMenuFragment(), true)
    }

}
