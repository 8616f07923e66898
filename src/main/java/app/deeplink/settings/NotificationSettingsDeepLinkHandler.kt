/*
 * Handles deep links whose "screen" parameter is "push_settings" by switching to the GENERAL tab
 * and opening the notification settings screen.
 */
package app.deeplink.settings

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.notifications.settings.NotificationSettingsRouter
import app.styles.ActivityProvider

class NotificationSettingsDeepLinkHandler(
    private val notificationSettingsRouter: NotificationSettingsRouter,
    private val activityProvider: ActivityProvider,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        // Both steps run only while ActivityProvider returns a non-null activity. With none, the
        // link is dropped and nothing happens. The activity itself is not passed on.
        activityProvider.activity?.let {
            containerHost.selectTab(ScreenCategory.GENERAL)
            notificationSettingsRouter.open()
        }
    }

    override fun supports(uri: Uri): Boolean {
        val screen = uri.getQueryParameter("screen")
        return screen == "push_settings"
    }
}
