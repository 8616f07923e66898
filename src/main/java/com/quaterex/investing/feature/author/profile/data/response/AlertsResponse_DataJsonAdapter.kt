/*
 * Converts the Data wrapper between JSON and AlertsResponse.Data, delegating the screen_data
 * object to the ScreenData adapter obtained from Moshi. Parsing is strict about that key: it must
 * appear and be non-null, while every other key is skipped. Writing produces an object holding
 * just screen_data.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AlertsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<AlertsResponse.ScreenData> = moshi.adapter(AlertsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): AlertsResponse.Data {
        var screenData: AlertsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with an error naming both the Kotlin property and
                // the JSON key.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with screenData still null means the key never appeared, e.g. {"other":1},
        // which is reported as a missing property rather than a null.
        return AlertsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AlertsResponse.Data").append(')')
    }
}
