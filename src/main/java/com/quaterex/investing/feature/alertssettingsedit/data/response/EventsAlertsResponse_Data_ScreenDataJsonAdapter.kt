/*
 * Converts EventsAlertsResponse.Data.ScreenData to and from a JSON object whose single key "data"
 * is a list of EventsAlertItem values. A Moshi list adapter built from a parameterized List type
 * parses and writes the list, so each element goes through the adapter Moshi resolves for
 * EventsAlertItem. Parsing requires "data" to be present and non-null. An empty array is accepted
 * and gives an empty list.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EventsAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi)
    : JsonAdapter<EventsAlertsResponse.Data.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Types.newParameterizedType keeps the element type, which Moshi needs in order to choose the
     * element adapter.
     */
    private val dataAdapter: JsonAdapter<List<EventsAlertsResponse.Data.ScreenData.EventsAlertItem>>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        EventsAlertsResponse.Data.ScreenData.EventsAlertItem::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): EventsAlertsResponse.Data.ScreenData {
        var data: List<EventsAlertsResponse.Data.ScreenData.EventsAlertItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"data":[],"other":1}, "other" is skipped and the result holds an empty list.
        return EventsAlertsResponse.Data.ScreenData(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsAlertsResponse.Data.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsAlertsResponse.Data.ScreenData)"
}
