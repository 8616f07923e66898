/*
 * Reads and writes one element of the data array, EventsResponse.Data, as an object whose kept key
 * is screen_data. That value goes to the ScreenData adapter from Moshi, which handles the ipoData
 * event list. Every other key is skipped, and the result is built only after endObject once
 * screen_data has been seen.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class EventsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse.Data>() {
    val options: Options = Options . of ("screen_data")
    val screenDataAdapter = moshi.adapter<EventsResponse.ScreenData>(EventsResponse.ScreenData::class.java, emptySet(), "screenData")
    override fun toString(): String = """GeneratedJsonAdapter(${"EventsResponse.Data"})"""
    override fun fromJson(reader: JsonReader): EventsResponse.Data {
        reader.beginObject()
        var screenData: EventsResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
                -1 -> {
                    // skipName must come first because selectName leaves an unmatched name
                    // unconsumed. skipValue then drops the whole value, even a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        }
        return EventsResponse.Data(
            screenData
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each element is written with exactly one screen_data key, whatever keys were skipped on
        // read.
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
