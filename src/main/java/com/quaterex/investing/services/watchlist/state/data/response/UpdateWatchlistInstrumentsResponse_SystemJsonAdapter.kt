/*
 * Reads and writes the System part of the watchlist update response: a JSON object with optional
 * status and message_descr strings. One String adapter from the Moshi instance serves both fields.
 * Reading skips unrecognized names and builds System from whatever it found, leaving absent fields
 * null. Writing always emits both names.
 */
package com.quaterex.investing.services.watchlist.state.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class UpdateWatchlistInstrumentsResponse_SystemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWatchlistInstrumentsResponse.System>() {

    /**
     * The option order fixes the indices below: 0 means status and 1 means message_descr.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message_descr")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(), "status"
        )

    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsResponse.System? {
        reader.beginObject()
        var status: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value.
                0 -> status = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // No field is required, so an empty object {} yields System(status = null, message =
        // null).
        return UpdateWatchlistInstrumentsResponse.System(
            status = status,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateWatchlistInstrumentsResponse.System?) {
        val nonNullValue = checkNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, nonNullValue.status)
        writer.name("message_descr")
        stringAdapter.toJson(writer, nonNullValue.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWatchlistInstrumentsResponse.System)"
}
