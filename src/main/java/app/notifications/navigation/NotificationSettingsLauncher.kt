/*
 * Implements NotificationSettingsRouter by starting NotificationSettingsActivity from the activity
 * that ActivityProvider currently holds.
 */
package app.notifications.navigation

import android.content.Intent
import app.notifications.settings.NotificationSettingsRouter
import app.styles.ActivityProvider
import com.quaterex.investing.features.feature.notifications.settings.ui.activity.NotificationSettingsActivity

/**
 * Opens the Notification Settings screen ([NotificationSettingsActivity]).
 */
class NotificationSettingsLauncher(
    private val activityProvider: ActivityProvider
) : NotificationSettingsRouter {

    override fun open() {
        // The activity is read once, so the null check and the Intent's context use the same
        // instance. When it is null, nothing is started.
        val activity = activityProvider.activity
        activity?.startActivity(
            Intent(activity, NotificationSettingsActivity::class.java)
        )
    }
}
