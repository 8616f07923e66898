/*
 * Reads and writes the top-level InstrumentAlertsResponse, whose one known key is "data". fromJson
 * skips every other key and leaves data null when the key is absent or its value is null. Elements
 * of the list are handed to whatever adapter Moshi resolves for ScreenContainer, which parses each
 * one in turn.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import unnamed.Assertions
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse>() {
    private val options = JsonReader.Options.of("data")

    /**
     * Moshi builds this list adapter from the parameterized type List<ScreenContainer>, so each
     * element goes through the ScreenContainer adapter.
     */
    private val listAdapter =
        moshi.adapter<List<InstrumentAlertsResponse.ScreenContainer>?>(
            Types.newParameterizedType(List::class.java, InstrumentAlertsResponse.ScreenContainer::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse {
        reader.beginObject()

        var data: List<InstrumentAlertsResponse.ScreenContainer>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "data" repeats, the last occurrence replaces earlier ones.
                0 -> data = listAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // No field is required, so an empty object {} gives a response with null data.
        return InstrumentAlertsResponse(data)
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse?,
    ) {
        // A null response goes to failNullValue and no object is written.
        if (value == null) {
            Assertions.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("data")
        // A null list is handed to the list adapter, so whether "data" appears depends on how the
        // writer handles nulls.
        listAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = Helpers.sizedString(46, "GeneratedJsonAdapter(InstrumentAlertsResponse)")
}
