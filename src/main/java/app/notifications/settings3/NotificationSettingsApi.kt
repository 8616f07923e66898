/*
 * Retrofit endpoints that read and replace notification toggles as name-to-boolean maps; the
 * update returns a Response, so callers can check its HTTP status.
 */
package app.notifications.settings3

import retrofit2.Response as NetworkResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.PUT as PutRequest
import retrofit2.http.Body as RequestBody

interface NotificationSettingsApi {

    @GetRequest("/notification-settings/v1/toggles")
    suspend fun getNotificationToggles(): Map<String, Boolean>

    @PutRequest("/notification-settings/v1/toggles")
    suspend fun updateNotificationToggles(@RequestBody data: Map<String, Boolean>): NetworkResponse<Unit>
}
