package com.quaterex.investing.feature.splash.screen.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for registering the app instance.
 *
 * @property deviceId Unique device identifier.
 * @property deviceInfo Detailed device information.
 * @property langIsoName Selected language ISO code.
 * @property registrationSource Source of the install.
 * @property appsflyerId AppsFlyer ID, if available.
 * @property googleAdvertisingId Google Advertising ID, if available.
 * @property v Request version (default: "2").
 * @property gcmRegistrationId GCM registration ID (default: "no_data").
 */
@JsonClass(generateAdapter = true)
data class RegisterAppRequest(
  @Json(name = "unique_device_id")
  val deviceId: String,
  @Json(name = "device_info")
  val deviceInfo: DeviceInfoRequest,
  @Json(name = "lang_iso_name")
  val langIsoName: String,
  @Json(name = "registration_source")
  val registrationSource: String?,
  @Json(name = "appsflyer_id")
  val appsflyerId: String?,
  @Json(name = "google_advertising_id")
  val googleAdvertisingId: String?,
  @Json(name = "v")
  val v: String = "2",
  @Json(name = "gcm_registration_id")
  val gcmRegistrationId: String = "no_data",
) {
    /**
     * Written as the device_info object. Unlike the outer request, its keys are camelCase. Every
     * field is a required non-null string, sdkNumber included.
     */
    @JsonClass(generateAdapter = true)
    data class DeviceInfoRequest(
      @Json(name = "device")
      val device: String,
      @Json(name = "model")
      val model: String,
      @Json(name = "manufacturer")
      val manufacturer: String,
      @Json(name = "appVersion")
      val appVersion: String,
      @Json(name = "sdkNumber")
      val sdkNumber: String,
      @Json(name = "language")
      val language: String,
    )
}
