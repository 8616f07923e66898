/*
 * Routes navigation requests through the current activity: deep links go to the resolver, and the
 * privacy and terms screens go to the legal router. Each opener returns null without navigating
 * when there is no activity, while restartApp needs none and opens the splash screen.
 */
package app.legal

import app.core.AppRestartManager
import app.deeplinks.DeepLinkNavigator as DeepLinkResolver
import legal.LegalScreensRouter
import app.styles.ActivityProvider

class DeepLinkNavigator(
    private val legalScreensRouter: LegalScreensRouter,
    private val appRestartManager: AppRestartManager,
    private val deepLinkResolver: DeepLinkResolver,
    private val activityProvider: ActivityProvider
) {
    fun openDeepLink(deeplink: String): Unit? {
        return activityProvider.activity?.let {
            deepLinkResolver.openDeepLinkFromActivity(it, deeplink)
        }
    }

    fun openLegalScreen(): Unit? {
        return activityProvider.activity?.let {
            legalScreensRouter.openPrivacy(it)
        }
    }

    fun openLegalInfo(): Unit? {
        return activityProvider.activity?.let {
            legalScreensRouter.openTermsAndConditions(it)
        }
    }

    fun restartApp() {
        appRestartManager.openSplashScreen()
    }
}
