/*
 * Converts GuestWatchlistResponse to and from JSON, reading the two keys in any order and writing
 * them in a fixed order. fromJson matches each key against a prebuilt options table and passes the
 * value to a per-type child adapter. Both properties must be present and non-null, or it throws.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuestWatchlistResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestWatchlistResponse>() {
    /**
     * The index order here fixes the when branches in fromJson: "pairs_ids" is 0 and "title" is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pairs_ids", "title")
    private val pairIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, java.lang.Long::class.java), emptySet(), "pairIds")
    private val portfolioNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "portfolioName")

    override fun fromJson(reader: JsonReader): GuestWatchlistResponse {
        reader.beginObject()
        var pairIdsOpt: List<Long>? = null
        var portfolioNameOpt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so {"title":"A","title":"B"} yields
                // "B".
                0 ->
                    pairIdsOpt =
                        pairIdsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pairIds", "pairs_ids", reader)
                1 ->
                    portfolioNameOpt =
                        portfolioNameAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("portfolioName", "title", reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and the value are skipped so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is read, so a key that comes last still counts;
        // an empty list for pairs_ids passes.
        return GuestWatchlistResponse(
            pairIds = pairIdsOpt ?: throw Util.missingProperty("pairIds", "pairs_ids", reader),
            portfolioName = portfolioNameOpt ?: throw Util.missingProperty("portfolioName", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistResponse?) {
        // Null is rejected; a caller that needs JSON null must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pairs_ids")
        pairIdsAdapter.toJson(writer, value.pairIds)
        writer.name("title")
        portfolioNameAdapter.toJson(writer, value.portfolioName)
        writer.endObject()
    }

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(GuestWatchlistResponse)".
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("GuestWatchlistResponse").append(')') }
}
