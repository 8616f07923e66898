package com.quaterex.investing.feature.economic.event.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import unnamed.JsonUtil
import unnamed.JsonWriter
import unnamed.Moshi

public class EconomicEventResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventResponse.ScreenData>() {
    private val options: JsonReaderOptions = JsonReaderOptions.of("event_data")

    private val eventDataAdapter: JsonAdapter<EconomicEventResponse.EventData> =
            moshi.adapter(EconomicEventResponse.EventData::class.java, emptySet(), "eventData")

    /**
     * 54 = 21 + 32 for "EconomicEventResponse.ScreenData" + 1.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("EconomicEventResponse.ScreenData").append(')')
    }

    public override fun fromJson(reader: JsonReader): EconomicEventResponse.ScreenData {
        var eventData: EconomicEventResponse.EventData? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> {
                    eventData = eventDataAdapter.fromJson(reader)
                    // A JSON null for "event_data" throws here. An absent key throws after the
                    // loop as missingProperty.
                    if (eventData == null) {
                        throw JsonUtil.unexpectedNull("eventData", "event_data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        return EconomicEventResponse.ScreenData(
            eventData = eventData ?: throw JsonUtil.missingProperty("eventData", "event_data",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EconomicEventResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("event_data")
        // This writes the full EventData object nested under "event_data", the same nesting
        // fromJson reads.
        eventDataAdapter.toJson(writer, value_.eventData)
        writer.g()
    }
}
