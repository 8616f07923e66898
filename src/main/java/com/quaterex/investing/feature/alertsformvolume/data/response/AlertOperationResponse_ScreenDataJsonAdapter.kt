/*
 * Converts AlertOperationResponse.ScreenData to and from a JSON object holding only status, read
 * and written through a nullable String adapter. Any other key is skipped when reading.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

public class AlertOperationResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertOperationResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Typed String? because status may be null, and unlike the request adapter no null check
     * follows reading.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): AlertOperationResponse.ScreenData = reader.run {
        beginObject()
        var status_String: String? = null
        while (hasNext()) {
            when(selectName(options)) {
                // Absent and null status both end as null in ScreenData; a repeated key keeps the
                // last value.
                0 -> status_String = stringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return AlertOperationResponse.ScreenData(status_String)
    }

    override fun toJson(writer: JsonWriter, value_: AlertOperationResponse.ScreenData?): Unit =
            writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            beginObject()
            name("status")
            stringAdapter.toJson(this, value_.status)
            endObject()
        }
    }

    /**
     * Capacity 55 is 21 prefix characters, plus 33 for AlertOperationResponse.ScreenData, plus 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AlertOperationResponse.ScreenData").append(')') }
}
