/*
 * Implements Cookies by showing a fragment through FragmentNavigator, and it always passes null as
 * the argument.
 */
package app.navigation.adapters

import app.callbacks4.Cookies
import ui.navigation.FragmentNavigator

class PreMarketNavigator(
    private val preMarketRouter: FragmentNavigator
) : Cookies {

    override fun open() {
        preMarketRouter.showFragment(null)
    }
}
