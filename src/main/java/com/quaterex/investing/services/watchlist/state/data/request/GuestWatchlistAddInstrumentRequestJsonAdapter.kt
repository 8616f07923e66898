/*
 * Converts GuestWatchlistAddInstrumentRequest to and from a JSON object whose only recognized key
 * is pairs_ids. fromJson reads that key through a List<Long> adapter, skips any other keys, and
 * fails if the list is null or absent. toJson writes the single key.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuestWatchlistAddInstrumentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestWatchlistAddInstrumentRequest>() {

    /**
     * With a single name here, selectName returns 0 for pairs_ids and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids")

    private val instrumentIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "instrumentIds",
    )

    override fun fromJson(reader: JsonReader): GuestWatchlistAddInstrumentRequest {
        var instrumentIds: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. If the key repeats, the last list read is kept.
                0 -> instrumentIds = instrumentIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentIds", "pairs_ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} or {"other":1} leaves instrumentIds null and throws a missing-property error
        // naming pairs_ids.
        return GuestWatchlistAddInstrumentRequest(
            instrumentIds = instrumentIds
                ?: throw Util.missingProperty("instrumentIds", "pairs_ids", reader),
        )
    }

    /**
     * A null value is rejected with an exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GuestWatchlistAddInstrumentRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pairs_ids")
        instrumentIdsAdapter.toJson(writer, value.instrumentIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuestWatchlistAddInstrumentRequest)"
}
