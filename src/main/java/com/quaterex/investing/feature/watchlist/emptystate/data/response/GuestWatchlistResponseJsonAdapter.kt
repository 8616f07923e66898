/*
 * Converts GuestWatchlistResponse to and from a JSON object whose "pairs_ids" array becomes
 * pairIds. Element parsing is left to the List<Long> adapter that Moshi supplies. A null array and
 * a missing array both end in an exception, never in an empty list.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuestWatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GuestWatchlistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids")
    private val pairIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "pairIds",
        )

    override fun fromJson(reader: JsonReader): GuestWatchlistResponse {
        var pairIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "pairs_ids" appears twice, the last array read is kept.
                0 -> pairIds = pairIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairIds", "pairs_ids", reader)

                -1 -> {
                    // Keys other than "pairs_ids" are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GuestWatchlistResponse(
            pairIds = pairIds ?: throw Util.missingProperty("pairIds", "pairs_ids", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: com.quaterex.investing.feature.watchlist.emptystate.data.response.GuestWatchlistResponse?,
    ) {
        // Nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_ids")
        pairIdsAdapter.toJson(
            writer,
            value_.pairIds,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("GuestWatchlistResponse")
            append(')')
        }
    }
}
