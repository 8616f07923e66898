/*
 * Converts DeviceInfoRequest to and from a flat JSON object of six string properties. fromJson
 * reads each recognised key into a nullable local and skips unknown keys. It builds the object
 * only after the closing brace, so an explicit JSON null fails as soon as it is read, while a
 * missing key fails at construction. toJson always writes all six keys in declaration order,
 * sharing one string adapter across every field.
 */
package com.quaterex.investing.features.feature.notifications.settings.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfoRequest>() {
    /**
     * Indices 0 to 5 of this list are the branches of the when in fromJson, so reordering the
     * names requires reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appVersion", "device", "language", "manufacturer", "model", "sdkNumber")

    /**
     * Looked up once with "appVersion" as the field name, but reused for all six properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appVersion")

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceInfoRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceInfoRequest {
        var appVersion: String? = null
        var device: String? = null
        var language: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var sdkNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 for an unknown name; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> appVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                1 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
                2 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                3 -> manufacturer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                4 -> model = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "model", reader)
                5 -> sdkNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sdkNumber", "sdkNumber", reader)
                -1 -> {
                    // On -1 the name is not consumed, so skipName must come before skipValue to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, and missingProperty reports both
        // the Kotlin and JSON names.
        return DeviceInfoRequest(
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            sdkNumber = sdkNumber ?: throw Util.missingProperty("sdkNumber", "sdkNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfoRequest?) {
        // Null is rejected rather than written as JSON null; callers that need nulls must wrap
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("device")
        stringAdapter.toJson(writer, value.device)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("sdkNumber")
        stringAdapter.toJson(writer, value.sdkNumber)
        writer.endObject()
    }
}
