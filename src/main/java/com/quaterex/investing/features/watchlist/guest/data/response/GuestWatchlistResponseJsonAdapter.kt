/*
 * Reads and writes GuestWatchlistResponse with Moshi's streaming API, mapping pairs_ids to pairIds
 * and title to portfolioName. Both fields are required. fromJson throws unexpectedNull when either
 * key holds null, throws missingProperty when either key is still absent after the object ends,
 * and skips other keys. toJson emits pairs_ids first and then title.
 */
package com.quaterex.investing.features.watchlist.guest.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GuestWatchlistResponseJsonAdapter(moshi: Moshi): JsonAdapter<GuestWatchlistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids", "title")

    /**
     * Uses the boxed java.lang.Long class because the elements of a Kotlin List<Long> are boxed
     * objects at runtime, so Moshi resolves its Long adapter for each element.
     */
    private val pairIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, java.lang.Long::class.java), emptySet<Annotation>(),
            "pairIds")

    private val portfolioNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "portfolioName")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(",
            "GuestWatchlistResponse", ")") }

    /**
     * Example: {"title":"Main","pairs_ids":[1,2]} decodes to pairIds [1, 2] and portfolioName Main
     * in either key order; if a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): GuestWatchlistResponse {
        var pairIds: List<Long>? = null
        var portfolioName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pairIds = pairIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairIds", "pairs_ids",
                            reader)
                }

                1 -> {
                    portfolioName = portfolioNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioName",
                            "title", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means an input such as {"pairs_ids":[]} is fully read before
        // missingProperty reports the absent title; an empty pairs_ids list on its own is
        // accepted.
        reader.endObject()
        return GuestWatchlistResponse(
            pairIds = pairIds ?: throw Util.missingProperty("pairIds", "pairs_ids", reader),
            portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistResponse?) {
        // A null GuestWatchlistResponse is refused with NullPointerException; wrapping this
        // adapter with nullSafe() is the way to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_ids")
        pairIdsAdapter.toJson(writer, value.pairIds)
        writer.name("title")
        portfolioNameAdapter.toJson(writer, value.portfolioName)
        writer.endObject()
    }
}
