/*
 * Converts RegistrationResponse.Data to and from a JSON object with one required key, screen_data,
 * whose value the ScreenData adapter reads and writes. When reading, other keys are skipped with
 * their values. An explicit null fails at once, and an absent key fails after the object closes.
 * Writing emits only screen_data, so skipped input keys are lost in a round trip.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<RegistrationResponse.ScreenData> =
        moshi.adapter(RegistrationResponse.ScreenData::class.java, emptySet(), "screenData")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RegistrationResponse.Data {
        var screenData: RegistrationResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is screen_data, the only name in options; -1 covers every other name.
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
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
        return RegistrationResponse.Data(
            screenData = screenData
                ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * 21 + 25 + 1 = 47 characters, so the builder never has to grow.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegistrationResponse.Data").append(')')
    }
}
