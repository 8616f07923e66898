/*
 * Reads and writes PushTokenRequest as a JSON object, passing the nested device_info to a
 * DeviceInfoRequest adapter obtained from Moshi. fromJson gathers fields into nullable locals,
 * skips unknown keys and validates after endObject. gcm_registration_id, unique_device_id and
 * device_info are required, while an absent gcmType falls back to "google". toJson emits all four
 * keys in a fixed order.
 */
package com.quaterex.investing.features.feature.notifications.settings.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PushTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushTokenRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("gcmType", "gcm_registration_id", "unique_device_id", "device_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gcmType")

    /**
     * Nested device_info objects are read and written entirely through this delegate, so its own
     * required-field rules apply inside them.
     */
    private val deviceInfoRequestAdapter: JsonAdapter<DeviceInfoRequest> = moshi.adapter(
        DeviceInfoRequest::class.java, emptySet(), "deviceInfo")

    /**
     * 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PushTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PushTokenRequest {
        var gcmType: String? = null
        var gcmRegistrationId: String? = null
        var uniqueDeviceId: String? = null
        var deviceInfo: DeviceInfoRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gcmType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gcmType", "gcmType", reader)
                // Error reports carry both the Kotlin property name and the snake_case JSON key,
                // here gcmRegistrationId and gcm_registration_id.
                1 -> gcmRegistrationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gcmRegistrationId", "gcm_registration_id", reader)
                2 -> uniqueDeviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uniqueDeviceId", "unique_device_id", reader)
                3 -> deviceInfo = deviceInfoRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // gcmType differs from the other fields: an absent key yields "google", but an explicit
        // JSON null has already been rejected in the loop.
        return PushTokenRequest(
            gcmType = gcmType ?: "google",
            gcmRegistrationId = gcmRegistrationId ?: throw Util.missingProperty("gcmRegistrationId",
                "gcm_registration_id", reader),
            uniqueDeviceId = uniqueDeviceId ?: throw Util.missingProperty("uniqueDeviceId", "unique_device_id", reader),
            deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "device_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PushTokenRequest?) {
        // Same null policy as toJson in DeviceInfoRequestJsonAdapter: wrap this adapter with
        // nullSafe to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gcmType")
        stringAdapter.toJson(writer, value.gcmType)
        writer.name("gcm_registration_id")
        stringAdapter.toJson(writer, value.gcmRegistrationId)
        writer.name("unique_device_id")
        stringAdapter.toJson(writer, value.uniqueDeviceId)
        writer.name("device_info")
        deviceInfoRequestAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
