/*
 * Opens a new RemoteConfigFragment through the injected navigator on each show call, passing true.
 */
package app.container

import analysis.container.FragmentNavigator
import app.remoteconfig.RemoteConfigFragment

internal class SheetLauncher(private val containerHost: FragmentNavigator) {

    fun show() {
        containerHost.openFragment(RemoteConfigFragment(), true)
    }
}
