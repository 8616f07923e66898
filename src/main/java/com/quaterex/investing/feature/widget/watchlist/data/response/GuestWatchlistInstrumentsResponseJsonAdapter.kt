/*
 * Reads and writes GuestWatchlistInstrumentsResponse as an object with one required key, "data". A
 * Moshi list adapter of GuestWatchlistInstrumentsDataResponse parses that array element by
 * element, so a failure in any element, such as a missing "screen_data", aborts the whole parse.
 * Other keys are skipped, and toJson rejects a null input.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GuestWatchlistInstrumentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestWatchlistInstrumentsResponse>() {

    private val options = JsonReader.Options.of("data")

    private val dataAdapter = moshi.adapter<List<GuestWatchlistInstrumentsDataResponse>>(
        Types.newParameterizedType(
            List::class.java,
            GuestWatchlistInstrumentsDataResponse::class.java,
        ),
        setOf(),
        "data",
    )

    override fun fromJson(reader: JsonReader): GuestWatchlistInstrumentsResponse {
        var data: List<GuestWatchlistInstrumentsDataResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        // Error messages name the property "data_", not "data". An empty array is
                        // accepted and yields an empty list.
                        throw Util.unexpectedNull("data_", "data", reader)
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
        // An absent "data" key fails here through missingProperty instead of producing an empty
        // list.
        return GuestWatchlistInstrumentsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistInstrumentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GuestWatchlistInstrumentsResponse"})"
}
