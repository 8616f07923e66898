/*
 * Reads and writes ScreenData, which holds a status string and a list of alert rows under "status"
 * and "data". Each list element is parsed by the AlertItemResponse adapter that Moshi resolves.
 * Neither key is required: an absent key or a null value leaves the field null, and unknown keys
 * are skipped.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import unnamed.Assertions
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse.ScreenData>() {
    private val options = JsonReader.Options.of("status", "data")

    /**
     * The status is read as a plain nullable string with no check of its contents.
     */
    private val statusAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")

    /**
     * Moshi builds this adapter from List<AlertItemResponse>, so a row missing row_ID or pair_ID
     * makes the whole list, and so this object, fail to parse.
     */
    private val dataAdapter =
        moshi.adapter<List<InstrumentAlertsResponse.AlertItemResponse>?>(
            Types.newParameterizedType(List::class.java, InstrumentAlertsResponse.AlertItemResponse::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.ScreenData {
        reader.beginObject()

        var status: String? = null
        var data: List<InstrumentAlertsResponse.AlertItemResponse>? = null

        while (reader.hasNext()) {
            // Index 0 is status and 1 is data, as set in options; anything else yields -1 and is
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> status = statusAdapter.fromJson(reader)
                1 -> data = dataAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Keys may arrive in any order; if a key repeats, the last value wins.
        return InstrumentAlertsResponse.ScreenData(status, data)
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.ScreenData?,
    ) {
        // A null value goes to failNullValue and no object is written.
        if (value == null) {
            Assertions.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        // The list is written through the same adapter, so each row comes out with its own keys in
        // fixed order.
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = Helpers.sizedString(57, "GeneratedJsonAdapter(InstrumentAlertsResponse.ScreenData)")
}
