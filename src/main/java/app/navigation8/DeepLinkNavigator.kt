/*
 * Routes navigation requests: raw deeplinks go to the resolver, and instrument pro screens open
 * through the entry point listener with the id as text.
 */
package app.navigation8

import app.entry.EntryPointListener

/**
 * Navigates to specific screens based on deeplinks.
 */
class DeepLinkNavigator(
    private val landingPageRouter: EntryPointListener,
    private val deepLinkResolver: app.deeplinks.DeepLinkNavigator,
) {

    fun navigateToDeepLink(deepLink: String) {
        deepLinkResolver.openDeepLink(deepLink)
    }

    fun openInstrumentPro(instrumentId: Long) {
        landingPageRouter.onEntryPoint("inv_pro", instrumentId.toString())
    }
}
