/*
 * Immutable record of device, build and locale details that Gson maps to the JSON keys given in
 * each annotation; every field is text, including the SDK number.
 */
package app.device

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("device")
    val device: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("sdkNumber")
    val sdkNumber: String,
    @SerializedName("language")
    val language: String
)
