/*
 * Converts EventsAlertsResponse to and from JSON. The "data" array goes to a Moshi list adapter
 * for EventsAlertsResponse.Data, and the "error" object goes to Moshi's adapter for ErrorResponse.
 * Only "data" is required: a missing or null "data" throws, while an absent "error" stays null.
 * toJson writes both keys in the order data, error, and passes a null error on to errorAdapter.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class EventsAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsAlertsResponse>() {

    private val options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<List<EventsAlertsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EventsAlertsResponse.Data::class.java
        ),
        emptySet(),
        "data"
    )
    /**
     * Declared nullable so that a null result for "error" can be stored without a check, unlike
     * data.
     */
    private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): EventsAlertsResponse {
        var data: List<EventsAlertsResponse.Data>? = null
        var error: ErrorResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                // There is no null check here, unlike data. For {"data":[]} the loop never reaches
                // this branch, so the response has an empty list and a null error.
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EventsAlertsResponse(
            data ?: throw Util.missingProperty("data_", "data", reader),
            error
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsAlertsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsAlertsResponse)"
}
