/*
 * Routes actions from pro-related screens to deep links, the pro landing page, Q&A, a paywall
 * launcher, instrument screens and a feedback URL read from remote config. Most methods forward
 * their arguments unchanged. Only openSendFeedbackUrl checks its inputs and builds an intent
 * itself.
 */
package app.pro

import app.qanda.QandARouter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplinks.DeepLinkNavigator
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import navigation.PaywallLauncher
import norrodor.ProFeatureListener
import instrument.navigation3.InstrumentNavigator
import welbevio.NorroDorAnalyticsBundle

class ProNavigator(
    private val remoteConfig: SettingValueReader,
    private val proLandingRouter: ProFeatureListener,
    private val welreLor: InstrumentNavigator,
    private val deepLinkResolver: DeepLinkNavigator,
    private val feedbackRouter: PaywallLauncher,
    private val qandARouter: QandARouter,
) {

    fun openDeepLink(deeplink: String) {
        deepLinkResolver.openDeepLink(deeplink)
    }

    fun openSendFeedbackUrl(activity: Activity?) {
        val proSubFeedbackUrl = remoteConfig.getString(RemoteConfigKey.INVESTING_PRO_SEND_FEEDBACK_URL)
        // Nothing happens when the remote URL is empty or no activity is given. Otherwise an
        // ACTION_VIEW intent lets the system choose an app to open the URL.
        if (proSubFeedbackUrl.isNotEmpty() && activity != null) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(proSubFeedbackUrl)
                )
            )
        }
    }

    fun openProLanding(activity: Activity?) {
        // The activity is passed on even when it is null. The bundle carries only the "side_menu"
        // entry point.
        proLandingRouter.onNorroDorOpened(
            activity = activity,
            norroDorAnalyticsBundle = NorroDorAnalyticsBundle(
                entryPoint = "side_menu"
            )
        )
    }

    fun openQandA() {
        qandARouter.openQandA()
    }

    fun openFeedback(activity: Activity) {
        // The activity is given to the paywall launcher's preload as its context.
        feedbackRouter.preload(context = activity)
    }

    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(
            instrumentId = instrumentId
        )
    }
}
