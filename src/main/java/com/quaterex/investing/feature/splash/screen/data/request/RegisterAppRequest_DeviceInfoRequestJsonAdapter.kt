/*
 * Converts the device part of an app registration request between JSON and
 * RegisterAppRequest.DeviceInfoRequest, whose six fields are all required strings. fromJson
 * matches each key against the options table by index and reads every value with one shared String
 * adapter. It builds the object only after the closing brace, so a JSON null fails at once while
 * an absent key fails at the end. toJson writes the same six names in a fixed order, and unknown
 * names are skipped on read.
 */
package com.quaterex.investing.feature.splash.screen.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RegisterAppRequest_DeviceInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterAppRequest.DeviceInfoRequest>() {
    /**
     * The order here fixes the indexes that selectName returns, "device" being 0 and "language" 5,
     * to match the when branches below; reordering one side without the other would swap fields.
     */
    private val options: Options = Options.of("device", "model", "manufacturer", "appVersion",
            "sdkNumber", "language")

    /**
     * All six fields are String, so this one adapter reads and writes every value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "device")

    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("RegisterAppRequest.DeviceInfoRequest").append(')') }

    public override fun fromJson(reader: JsonReader): RegisterAppRequest.DeviceInfoRequest {
        // Each slot stays null until its key is read, so null after the loop means the key never
        // appeared.
        var deviceValue: String? = null
        var modelValue: String? = null
        var manufacturerValue: String? = null
        var appVersionValue: String? = null
        var sdkNumberValue: String? = null
        var languageValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null such as "device": null throws here instead of leaving the slot
                // empty.
                0 -> deviceValue = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("device", "device", reader)
                1 -> modelValue = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("model", "model", reader)
                2 -> manufacturerValue = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("manufacturer", "manufacturer", reader)
                3 -> appVersionValue = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("appVersion", "appVersion", reader)
                4 -> sdkNumberValue = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("sdkNumber", "sdkNumber", reader)
                5 -> languageValue = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("language", "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so a repeated key just
        // overwrites the earlier value, and the first absent field in this order is the one
        // reported.
        return RegisterAppRequest.DeviceInfoRequest(
            device = deviceValue ?: throw missingProperty("device", "device", reader),
            model = modelValue ?: throw missingProperty("model", "model", reader),
            manufacturer = manufacturerValue ?: throw missingProperty("manufacturer",
                    "manufacturer", reader),
            appVersion = appVersionValue ?: throw missingProperty("appVersion", "appVersion",
                    reader),
            sdkNumber = sdkNumberValue ?: throw missingProperty("sdkNumber", "sdkNumber", reader),
            language = languageValue ?: throw missingProperty("language", "language", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterAppRequest.DeviceInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written because none can be null, and the names follow the same order as
        // the options table.
        writer.beginObject()
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("sdkNumber")
        stringAdapter.toJson(writer, value_.sdkNumber)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
