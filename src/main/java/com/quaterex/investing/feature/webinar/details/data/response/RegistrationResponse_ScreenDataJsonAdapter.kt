/*
 * Converts RegistrationResponse.ScreenData to and from a JSON object whose webinar_registration
 * string becomes the status property. The string adapter comes from the Moshi instance passed in.
 * Both directions put the JSON key, not the property name, on the wire. Reading ignores other
 * keys, and a missing or null value throws.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("webinar_registration")
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RegistrationResponse.ScreenData {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // With duplicate webinar_registration keys, the last value read is kept.
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "webinar_registration", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so trailing unknown keys are consumed before a
        // missing status is reported.
        return RegistrationResponse.ScreenData(
            status = status ?: throw Util.missingProperty("status", "webinar_registration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinar_registration")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * 53 = 21 + 31 + 1, the exact output length.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RegistrationResponse.ScreenData").append(')')
    }
}
