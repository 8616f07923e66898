/*
 * Adds the id from DeviceIdProvider as the x-udid header, replacing any x-udid already in the map.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.deviceid.DeviceIdProvider
import app.network.interceptors.RequestParamsProcessor

class DeviceUniqueIdHeaderModifier(
    private val deviceIdProvider: DeviceIdProvider
) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> =
        map + Pair(UDID_HEADER, deviceIdProvider.getDeviceId())

    companion object {

        private const val UDID_HEADER = "x-udid"
    }
}
