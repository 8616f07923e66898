package app.deviceid

/**
 * The id this installation sends to the servers (app.device.DeviceIdProvider keeps it).
 */
interface DeviceIdProvider {
    fun getDeviceId(): String
}
