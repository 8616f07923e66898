/*
 * Maps the event_data wrapper of EconomicEventDataResponse.ScreenData to and from JSON, one level
 * below the screen_data wrapper. Reading keeps only the event_data value, parsed by the nested
 * EventData adapter, and skips all other keys. Writing emits just that one name.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EconomicEventDataResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventDataResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_data")
    private val eventDataAdapter: JsonAdapter<EconomicEventDataResponse.EventData?> =
        moshi.adapter(EconomicEventDataResponse.EventData::class.java, emptySet(), "eventData")

    override fun fromJson(reader: JsonReader): EconomicEventDataResponse.ScreenData {
        var eventData: EconomicEventDataResponse.EventData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventData = eventDataAdapter.fromJson(reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return EconomicEventDataResponse.ScreenData(
            eventData = eventData
        )
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventDataResponse.ScreenData?) {
        // Writing a null ScreenData fails here instead of emitting JSON null; the message names
        // nullSafe() as the wrapper that handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_data")
        eventDataAdapter.toJson(writer, value.eventData)
        writer.endObject()
    }

    /**
     * The capacity 58 matches the output exactly: 21 characters of prefix, 36 of type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("EconomicEventDataResponse.ScreenData")
        append(')')
    }
}
