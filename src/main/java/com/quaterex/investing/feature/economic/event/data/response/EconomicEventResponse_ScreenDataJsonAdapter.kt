/*
 * Decodes EconomicEventResponse.ScreenData, the type that Data holds under "screen_data". Its only
 * known key, "event_data", is decoded by the EventData adapter taken from the Moshi instance.
 * Unknown keys are skipped, a null or missing event_data throws, and toJson writes the one key
 * back.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EconomicEventResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventResponse.ScreenData>() {
    /**
     * Index 0 of this list is the only matched branch in fromJson; any other key returns -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_data")

    private val eventDataAdapter: JsonAdapter<EconomicEventResponse.EventData> =
            moshi.adapter(EconomicEventResponse.EventData::class.java, emptySet(), "eventData")

    /**
     * 54 is the label's exact length, 32 characters of which are the type name.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse.ScreenData").append(')')
    }

    public override fun fromJson(reader: JsonReader): EconomicEventResponse.ScreenData {
        var eventData: EconomicEventResponse.EventData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventData = eventDataAdapter.fromJson(reader)
                    // A null event_data fails at once with a JsonDataException at the reader's
                    // path, and a repeated key keeps the last object read.
                    if (eventData == null) {
                        throw Util.unexpectedNull("eventData", "event_data", reader)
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
        return EconomicEventResponse.ScreenData(
            eventData = eventData ?: throw Util.missingProperty("eventData", "event_data",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EconomicEventResponse.ScreenData?) {
        // Null is refused here, and the content of the nested object is left entirely to
        // eventDataAdapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_data")
        eventDataAdapter.toJson(writer, value_.eventData)
        writer.endObject()
    }
}
