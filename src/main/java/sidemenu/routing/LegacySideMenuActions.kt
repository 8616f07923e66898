/*
 * Gives the side menu one method per legacy screen, and each method forwards straight to its
 * injected router. Most call open() with no arguments. Purchase preview takes a Bundle that names
 * its source. Help center needs the current activity.
 */
package sidemenu.routing

import android.os.Bundle
import app.callbacks4.BundleConsumer
import app.callbacks4.Certificates
import app.callbacks4.ContextConsumer
import app.callbacks4.Cookies
import app.callbacks4.Headers
import app.callbacks4.LegacyCryptoPagerRouter
import app.callbacks4.LegacyFedRateMonitorRouter
import app.callbacks4.Proxy
import app.styles.ActivityProvider

class LegacySideMenuActions(
    private val activityProvider: ActivityProvider,
    private val legacyPreMarketRouter: Cookies,
    private val legacyAlertsFeedRouter: Headers,
    private val legacyCryptoPagerRouter: LegacyCryptoPagerRouter,
    private val legacyFedRateMonitorRouter: LegacyFedRateMonitorRouter,
    private val legacyWelvoRoRouter: Proxy,
    private val legacyOpenHelpCenterRouter: ContextConsumer,
    private val legacyPurchasePreviewRouter: BundleConsumer,
    private val legacyCurrencyCalculatorRouter: Certificates,
) {

    fun openPreMarket() {
        legacyPreMarketRouter.open()
    }

    fun openAlertsFeed() {
        legacyAlertsFeedRouter.open()
    }

    fun openWelvoRo() {
        legacyWelvoRoRouter.open()
    }

    fun openCurrencyCalculator() {
        legacyCurrencyCalculatorRouter.open()
    }

    fun openFedRateMonitor() {
        legacyFedRateMonitorRouter.open()
    }

    fun openPurchasePreview() {
        // The Bundle carries the string "Side Menu" under the key
        // ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY. The receiving router reads the source from there,
        // so the key text must stay exactly as written.
        legacyPurchasePreviewRouter.accept(Bundle().apply {
            putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", "Side Menu")
        })
    }

    // Returns null when there is no current activity
    fun openHelpCenter(): Unit? = activityProvider.activity?.let {
        // If there is no activity, the router is never called and the tap does nothing. Otherwise
        // the caller gets back the Unit from accept.
        legacyOpenHelpCenterRouter.accept(it)
    }

    fun openCryptoPager() {
        legacyCryptoPagerRouter.open()
    }
}
