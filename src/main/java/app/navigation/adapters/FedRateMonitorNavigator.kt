/*
 * Implements LegacyFedRateMonitorRouter by passing each open call straight through to the injected
 * FedRateMonitorNavigator.
 */
package app.navigation.adapters

import app.callbacks4.LegacyFedRateMonitorRouter

class FedRateMonitorNavigator(
    private val fedRateMonitorRouter: app.navigation15.FedRateMonitorNavigator
) : LegacyFedRateMonitorRouter {

    override fun open() {
        fedRateMonitorRouter.open()
    }
}
