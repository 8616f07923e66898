/*
 * Converts GuestWatchlistResponse to and from a JSON object with the keys "pairs_ids" and "title",
 * passing each value to a Moshi adapter that is looked up once when the adapter is built. fromJson
 * reads the keys in any order and builds the response only after the object closes; toJson always
 * writes the two keys in a fixed order.
 */
package com.quaterex.investing.services.analytics.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GuestWatchlistResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestWatchlistResponse>() {
    /**
     * selectName returns the position of the matched string, so 0 means pairs_ids and 1 means
     * title; reordering these strings would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_ids", "title")

    private val pairIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), setOf(), "pairIds")

    private val portfolioNameAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "portfolioName")

    override fun toString(): String = "GeneratedJsonAdapter(GuestWatchlistResponse)"

    override fun fromJson(reader: JsonReader): GuestWatchlistResponse {
        var pairIds: List<Long>? = null
        var portfolioName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once instead of being treated as
                // absent.
                0 ->
                    pairIds =
                        pairIdsAdapter.fromJson(reader) ?: throw unexpectedNull("pairIds", "pairs_ids", reader)

                1 ->
                    portfolioName =
                        portfolioNameAdapter.fromJson(reader) ?: throw unexpectedNull("portfolioName", "title", reader)

                -1 -> {
                    // For an unknown key, both the name and its value must be consumed, or the
                    // next selectName call would read the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local as null, which raises a missing-property
        // error naming both the Kotlin and the JSON name.
        return GuestWatchlistResponse(
            pairIds = pairIds ?: throw missingProperty("pairIds", "pairs_ids", reader),
            portfolioName = portfolioName ?: throw missingProperty("portfolioName", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GuestWatchlistResponse?,
    ) {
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
