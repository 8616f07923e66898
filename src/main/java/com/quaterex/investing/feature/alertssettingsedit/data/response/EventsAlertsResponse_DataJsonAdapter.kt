/*
 * Converts EventsAlertsResponse.Data, a JSON object whose key "screen_data" maps to the property
 * screenData, by handing the nested object to Moshi's ScreenData adapter. fromJson reads keys
 * until the object ends and then requires that screenData was set. toJson writes the one key back.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EventsAlertsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsAlertsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<EventsAlertsResponse.Data.ScreenData> =
        moshi.adapter(EventsAlertsResponse.Data.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): EventsAlertsResponse.Data {
        var screenData: EventsAlertsResponse.Data.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "screen_data" fails immediately with unexpectedNull. An absent one fails
                // after endObject with missingProperty. Both errors name the property and the JSON
                // key.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
                unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventsAlertsResponse.Data(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * A null input throws NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: EventsAlertsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsAlertsResponse.Data)"
}
