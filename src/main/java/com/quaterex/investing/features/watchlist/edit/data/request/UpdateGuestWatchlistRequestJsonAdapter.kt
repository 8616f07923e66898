/*
 * Reads and writes UpdateGuestWatchlistRequest as a JSON object with the keys "pairs_ids" and
 * "title". fromJson walks the object once, matches each key against the options table, and passes
 * each value to the list or string adapter obtained from the Moshi instance at construction.
 * toJson writes both keys in a fixed order. Both fields are required and must be non-null when
 * reading and when writing.
 */
package com.quaterex.investing.features.watchlist.edit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateGuestWatchlistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGuestWatchlistRequest>() {
    /**
     * The key order here sets the indices that selectName returns: 0 for "pairs_ids", 1 for
     * "title", -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids", "title")

    /**
     * Uses the boxed Long element type, so the list is read as List<Long> of objects.
     */
    private val instrumentIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "instrumentIds",
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): UpdateGuestWatchlistRequest {
        var instrumentIds: List<Long>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws
            // instead of being stored.
            when (reader.selectName(options)) {
                0 ->
                    instrumentIds = instrumentIdsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "instrumentIds", "pairs_ids", reader
                    )

                1 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local variable null, and missingProperty is
        // thrown here.
        return UpdateGuestWatchlistRequest(
            instrumentIds = instrumentIds ?: throw missingProperty("instrumentIds", "pairs_ids", reader),
            title = title ?: throw missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateGuestWatchlistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_ids")
        instrumentIdsAdapter.toJson(writer, value_.instrumentIds)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateGuestWatchlistRequest)"
}
