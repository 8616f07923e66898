/*
 * Builds the heartbeat JSON text by inserting the current device id into a fixed template.
 */
package network.socket

import app.deviceid.DeviceIdProvider

class HeartbeatMessageFactory(
  private val deviceIdProvider: DeviceIdProvider,
) {
  fun buildHeartbeat(): String {
    return """{"_event":"heartbeat","data":"h","udid":"%s"}""".format(deviceIdProvider.getDeviceId())
  }
}
