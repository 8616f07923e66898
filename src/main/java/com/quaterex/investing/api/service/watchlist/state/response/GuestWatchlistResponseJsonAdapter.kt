/*
 * Converts between JSON and GuestWatchlistResponse by walking the JSON object key by key. The
 * constructor obtains one Moshi adapter for the Long list and one for the string, and both
 * fromJson and toJson hand each field's value to them. Reading accepts keys in any order and skips
 * unknown ones; writing always emits pairs_ids, then title.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GuestWatchlistResponseJsonAdapter : JsonAdapter<GuestWatchlistResponse> {
    /**
     * Key table for selectName: index 0 is pairs_ids and index 1 is title, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids", "title")

    private val nullableStringAdapter: JsonAdapter<String>
    private val nullableMutableListOfNullableLongAdapter: JsonAdapter<List<Long>>
    override fun toString(): String = "GeneratedJsonAdapter(GuestWatchlistResponse)"
    constructor(moshi: Moshi) {
        nullableMutableListOfNullableLongAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "pairIds",
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "portfolioName",
        )
    }

    override fun fromJson(reader: JsonReader): GuestWatchlistResponse {
        reader.beginObject()
        var pairIds: List<Long>? = null
        var portfolioName: String? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }

            // A null result from a field adapter throws at once, while an absent key is caught
            // only after the loop; if a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options; both the name and its value must be
                    // consumed so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pairIds = nullableMutableListOfNullableLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pairIds", "pairs_ids", reader)
                }
                1 -> {
                    portfolioName = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("portfolioName", "title", reader)
                }
            }
        }

        reader.endObject()
        return GuestWatchlistResponse(
            pairIds = pairIds ?: throw Util.missingProperty("pairIds", "pairs_ids", reader),
            portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistResponse?) {
        if (value == null) {
            // Only non-null values are written here; callers that need null output must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_ids")
        val typeArgument = value.pairIds

        nullableMutableListOfNullableLongAdapter.toJson(writer, typeArgument)
        writer.name("title")
        val typeArgument1 = value.portfolioName

        nullableStringAdapter.toJson(writer, typeArgument1)
        writer.endObject()
    }
}
