/*
 * Routes app-level navigation requests to injected routers, holding no state of its own, so the
 * methods can be called in any order. Most methods pass the call straight to one collaborator.
 * openFeedbackUrl instead reads a URL from remote settings and opens it with an ACTION_VIEW
 * intent.
 */
package app.navigation3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplinks.DeepLinkNavigator
import app.insights3.InsightType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import navigation.PaywallLauncher
import welbevio.NorroDorAnalyticsBundle
import norrodor.ProFeatureListener
import app.qanda.QandARouter
import ui.typed.TypeCallback

class AppRouter(
     private val remoteConfigRepository: SettingValueReader,
     private val proLandingRouter: ProFeatureListener,
     private val feedbackRouter: PaywallLauncher,
     private val deepLinkResolver : DeepLinkNavigator,
     private val qandARouter: QandARouter,
     private val talteTorRouter : TypeCallback,
) {

    fun openDeepLink(deeplink: String) {
        deepLinkResolver.openDeepLink(deeplink)
    }

    fun showTalteTor(type: InsightType) {
        talteTorRouter.onType(type)
    }

    fun openFeedbackUrl(activity: Activity?) {
        val url = remoteConfigRepository.getString(RemoteConfigKey.INVESTING_PRO_SEND_FEEDBACK_URL)
        // Nothing is launched when the configured URL is empty or no activity is given, and the
        // call is silently ignored.
        if (url.isNotEmpty() && activity != null) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun openProLanding(activity: Activity?) {
        proLandingRouter.onNorroDorOpened(
            activity = activity,
            norroDorAnalyticsBundle = NorroDorAnalyticsBundle(entryPoint = "side_menu")
        )
    }

    fun openQandA() {
        qandARouter.openQandA()
    }

    fun openFeedback(activity: Activity) = feedbackRouter.preload(activity)
}
