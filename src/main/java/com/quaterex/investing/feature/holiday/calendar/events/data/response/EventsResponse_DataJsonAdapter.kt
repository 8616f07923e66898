/*
 * Handles one element of the data array, a JSON object whose only recognised key, screen_data,
 * goes to the ScreenData adapter that Moshi supplies. fromJson keeps the value in a local and
 * builds Data only after endObject, and toJson writes the same single key back.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsResponse.Data>() {
    /**
     * selectName returns 0 for screen_data and -1 for any other key; for -1, both the name and its
     * value are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<EventsResponse.ScreenData> =
        moshi.adapter(EventsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): EventsResponse.Data {
        var screenData: EventsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If screen_data never appeared, the local is still null, and missingProperty throws with
        // both the property name and the JSON name.
        return EventsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("EventsResponse.Data").append(')') }
}
