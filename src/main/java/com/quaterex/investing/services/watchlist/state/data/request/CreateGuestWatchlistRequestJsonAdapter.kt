/*
 * Reads and writes CreateGuestWatchlistRequest as a JSON object with the keys pairs_ids and title.
 * fromJson collects both keys into nullable locals and skips unknown ones, then requires that each
 * key has appeared. toJson writes the two keys in that order through the same delegate adapters.
 */
package com.quaterex.investing.services.watchlist.state.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateGuestWatchlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateGuestWatchlistRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids", "title")

    /**
     * Built from a parameterized List<Long> type, so Moshi returns a list adapter whose elements
     * are boxed Longs.
     */
    private val instrumentIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "instrumentIds",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CreateGuestWatchlistRequest {
        var instrumentIds: List<Long>? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails here, but an empty array is accepted and yields an
                // empty list.
                0 -> instrumentIds = instrumentIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentIds", "pairs_ids", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys and their values are skipped whole, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"title":"Tech"} arrives here with instrumentIds still null and throws a
        // missing-property error for pairs_ids.
        return CreateGuestWatchlistRequest(
            instrumentIds = instrumentIds
                ?: throw Util.missingProperty("instrumentIds", "pairs_ids", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateGuestWatchlistRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pairs_ids")
        instrumentIdsAdapter.toJson(writer, value.instrumentIds)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateGuestWatchlistRequest)"
}
