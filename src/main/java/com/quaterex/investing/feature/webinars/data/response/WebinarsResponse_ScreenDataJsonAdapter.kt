/*
 * Maps ScreenData to and from a JSON object whose one recognised key, "webinar_data", holds a
 * WebinarData object. Parsing accepts keys in any order, hands the nested value to Moshi's
 * WebinarData adapter and skips everything else. Writing emits exactly that one key.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.ScreenData
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.WebinarData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebinarsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenData>() {
    private val options = JsonReader.Options.of("webinar_data")

    private val webinarDataAdapter = moshi.adapter<WebinarData>(
        WebinarData::class.java,
        emptySet(),
        "webinarData"
    )

    override fun fromJson(reader: JsonReader): ScreenData {
        var webinarData: WebinarData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null here throws with both the Kotlin name and the JSON name, so the error
                // points at the right field.
                0 -> webinarData = webinarDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "webinarData",
                    "webinar_data",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so the missing-key error is raised once the whole object
        // has been consumed.
        return ScreenData(webinarData ?: throw Util.missingProperty("webinarData", "webinar_data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScreenData?
    ) {
        // Writing a null ScreenData is rejected, and callers that need null must use the nullSafe
        // wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinar_data")
        webinarDataAdapter.toJson(writer, value.webinarData)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("WebinarsResponse.ScreenData")
        append(')')
    }
}
