/*
 * Implements LegacyCryptoPagerRouter by forwarding each open call unchanged to the injected crypto
 * pager navigator.
 */
package app.navigation.adapters

import app.callbacks4.LegacyCryptoPagerRouter

class CryptoPagerNavigator(
    private val cryptoPagerRouter: app.navigation15.CryptoPagerNavigator
) : LegacyCryptoPagerRouter {

    override fun open() {
        cryptoPagerRouter.open()
    }
}
