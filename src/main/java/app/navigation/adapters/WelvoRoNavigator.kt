/*
 * Implements Proxy so that calling open shows the host navigator's default screen.
 */
package app.navigation.adapters

import app.callbacks4.Proxy
import app.navigation.host.HostNavigator

class WelvoRoNavigator(
    private val welvoRoRouter: HostNavigator
) : Proxy {

    override fun open() {
        welvoRoRouter.openDefaultScreen()
    }

}
