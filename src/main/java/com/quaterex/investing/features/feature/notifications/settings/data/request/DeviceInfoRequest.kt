/*
 * Request body describing the client device: six required strings written under JSON keys
 * identical to their property names. PushTokenRequest nests it under device_info.
 */
package com.quaterex.investing.features.feature.notifications.settings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceInfoRequest(
    @Json(name = "appVersion")
    val appVersion: String,
    @Json(name = "device")
    val device: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "manufacturer")
    val manufacturer: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "sdkNumber")
    val sdkNumber: String,
)
