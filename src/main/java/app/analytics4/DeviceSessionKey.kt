/*
 * Builds a session key by joining the device id and the session start time with a hyphen.
 */
package app.analytics4

import app.device.DeviceIdProvider

class DeviceSessionKey(
    private val sessionManager: SessionManager,
    private val deviceIdProvider: DeviceIdProvider,
) {
    fun getSessionKey() = "${deviceIdProvider.getDeviceId()}-${sessionManager.getSessionStartTime()}"
}
