/*
 * Push registration payload that pairs a registration id and a unique device id with nested device
 * info; gcmType defaults to "google" when the constructor is not given one.
 */
package com.quaterex.investing.features.feature.notifications.settings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PushTokenRequest(
    @Json(name = "gcmType")
    val gcmType: String = "google",
    @Json(name = "gcm_registration_id")
    val gcmRegistrationId: String,
    @Json(name = "unique_device_id")
    val uniqueDeviceId: String,
    @Json(name = "device_info")
    val deviceInfo: DeviceInfoRequest,
)
