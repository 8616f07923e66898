/*
 * Handles three side-menu actions, each given a nullable Activity. It opens the system
 * notification settings for the app, opens the pro landing page through ProFeatureListener, or
 * shows the sign-in dialog after recording where sign-in started.
 */
package app.notifications.navigation

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import norrodor.ProFeatureListener
import user.SignInSourceRepository
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class SideMenuNavigator(
    private val proLandingRouter: ProFeatureListener,
    private val loginRouter: LoginDialogs,
    private val signInSourceRepository: SignInSourceRepository
) {

    fun openAppNotificationSettings(activity: Activity?) {
        // The system's per-app notification settings screen finds the app through
        // EXTRA_APP_PACKAGE. With a null activity the intent is built but never started.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
        }
        activity?.startActivity(intent)
    }

    fun openProLanding(activity: Activity?) {
        val bundle = NorroDorAnalyticsBundle(
            null,
            ProductFeature.STREET_INSIDER,
            "side_menu",
            null,
            null,
            null,
            null,
            null
        )
        proLandingRouter.onNorroDorOpened(activity, bundle)
    }

    fun openNotificationSettings(activity: Activity?) {
        if (activity == null) return
        // The sign-in source is stored before the dialog is shown, so it is already set when the
        // sign-in flow begins.
        signInSourceRepository.setSignInSource("Notifications (settings)")
        loginRouter.showSignIn(
            LoginNavigationData(
                entryPoint = "notification_settings"
            )
        )
    }
}
