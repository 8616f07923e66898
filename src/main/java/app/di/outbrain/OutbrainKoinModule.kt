/*
 * Registers Koin factories for a screen tracker and a deep-link handler, each built with
 * dependencies resolved from the container; registerAll applies both registrations.
 */
package app.di.outbrain

import app.analytics4.AnalyticsModule
import app.deeplink.crypto.CryptoDeepLinkHandler
import app.navigation15.CryptoPagerNavigator
import analysis.container.FragmentNavigator
import crypto.analytics.CryptoScreenTracker
import org.koin.core.module.Module

private fun Module.registerScreenAnalytics() {
    factory { CryptoScreenTracker(get<AnalyticsModule>()) }
}

private fun Module.registerWidgetRepository() {
    // Because this is a factory, every request creates a new handler with freshly resolved
    // navigators.
    factory { CryptoDeepLinkHandler(get<CryptoPagerNavigator>(), get<FragmentNavigator>()) }
}

fun Module.registerAll() {
    registerWidgetRepository()
    registerScreenAnalytics()
}
