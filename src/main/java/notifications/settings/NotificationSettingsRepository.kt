/*
 * Fetches and updates server-side notification toggles as a map of string keys to booleans,
 * wrapping each API call in request so callers receive a Result.
 */
package notifications.settings

import api.network.request.request
import app.monitoring.Result
import app.notifications.settings3.NotificationSettingsApi

class NotificationSettingsRepository(
    private val api: NotificationSettingsApi,
) {
    suspend fun getNotificationSettings(): Result<Map<String, Boolean>> =
        request { api.getNotificationToggles() }

    suspend fun setNotificationSettings(settings: Map<String, Boolean>): Result<Unit> =
        request {
            api.updateNotificationToggles(settings)
        }
}
