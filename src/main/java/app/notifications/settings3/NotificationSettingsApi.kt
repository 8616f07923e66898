package app.notifications.settings3

import network.NetworkResponse
import http.GetRequest
import http.PutRequest
import http.RequestBody

interface NotificationSettingsApi {

    @GetRequest("/notification-settings/v1/toggles")
    suspend fun getNotificationToggles(): Map<String, Boolean>

    /**
     * Same path as the GET; sends a map of the same shape.
     */
    @PutRequest("/notification-settings/v1/toggles")
    suspend fun updateNotificationToggles(@RequestBody data: Map<String, Boolean>): NetworkResponse<Unit>
}
