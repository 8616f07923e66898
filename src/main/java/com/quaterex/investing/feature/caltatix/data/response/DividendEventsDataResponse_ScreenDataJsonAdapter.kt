/*
 * Converts DividendEventsDataResponse.ScreenData, an object whose "data" key holds a list of
 * dividend events. Moshi supplies the list adapter for DividendEvent elements, and this adapter
 * delegates that one key to it. All other keys are skipped, and the result may carry a null list.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [DividendEventsDataResponse.ScreenData].
 */
class DividendEventsDataResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendEventsDataResponse.ScreenData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The parameterized List<DividendEvent> type makes Moshi decode each element with its
     * DividendEvent adapter. A JSON null for the list yields null.
     */
    private val listOfDividendEventsAdapter: JsonAdapter<List<DividendEventsDataResponse.DividendEvent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DividendEventsDataResponse.DividendEvent::class.java
            ),
            emptySet(),
            "eventsData"
        )

    /**
     * eventsData stays null if "data" is missing or null. Unlike MelteRioDataResponse, this
     * type has no required key.
     */
    override fun fromJson(reader: JsonReader): DividendEventsDataResponse.ScreenData {
        var eventsData: List<DividendEventsDataResponse.DividendEvent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key replaces the earlier list with the later one.
                0 -> eventsData = listOfDividendEventsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DividendEventsDataResponse.ScreenData(eventsData)
    }

    override fun toJson(writer: JsonWriter, value_: DividendEventsDataResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        // A null eventsData goes through the writer's null handling, not through the element
        // adapter.
        listOfDividendEventsAdapter.toJson(writer, value_.eventsData)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 37 + 1 = 59, which is exactly the length of the output.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("DividendEventsDataResponse.ScreenData")
        append(')')
    }
}
