/*
 * Implements Headers by passing each open call straight to the alerts-feed navigator's open.
 */
package app.navigation.adapters

import app.callbacks4.Headers
import app.navigation15.AlertsFeedNavigator as XeScreenNavigator

class AlertsFeedNavigator(
    private val alertsFeedRouter: XeScreenNavigator
) : Headers {

    override fun open() {
        alertsFeedRouter.open()
    }
}
