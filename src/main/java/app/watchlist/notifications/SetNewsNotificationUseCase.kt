/*
 * Turns watchlist news notifications on or off through the notification settings repository and
 * returns its Result unchanged; it does not write the preference flag that
 * NewsNotificationPrefsWriter sets.
 */
package app.watchlist.notifications

import app.monitoring.Result
import app.notifications.settings.NotificationSettingsRepository
import app.notifications.settings.NotificationType

class SetNewsNotificationUseCase(
    private val appNotificationSettings: NotificationSettingsRepository
) {
    suspend fun setNewsNotificationEnabled(isChecked: Boolean): Result<Unit> {
        return appNotificationSettings.setTypeEnabled(NotificationType.CONTENT_WATCHLIST_NEWS, isChecked)
    }
}
