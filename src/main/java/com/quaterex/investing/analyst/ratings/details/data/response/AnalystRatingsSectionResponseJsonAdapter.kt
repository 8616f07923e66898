/*
 * Reads and writes AnalystRatingsSectionResponse as a JSON object with the keys "market" and
 * "ratings". Both nested values are delegated to adapters obtained once from the Moshi instance at
 * construction. fromJson gathers the two values in local variables while scanning keys, then
 * builds the object only after the whole object has been consumed.
 */
package com.quaterex.investing.analyst.ratings.details.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AnalystRatingsSectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalystRatingsSectionResponse>() {
    /**
     * selectName returns the index within this list, so the order here fixes the meaning of the
     * branches 0 (market) and 1 (ratings) in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("market", "ratings")

    private val marketAdapter: JsonAdapter<AnalystRatingsSectionResponse.AnalystRatingMarket> =
        moshi.adapter(AnalystRatingsSectionResponse.AnalystRatingMarket::class.java,
            emptySet(), "market")

    /**
     * The list element type must be built with Types.newParameterizedType because List::class.java
     * alone loses the RatingsRespItem element type.
     */
    private val ratingsAdapter: JsonAdapter<List<AnalystRatingsSectionResponse.RatingsRespItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AnalystRatingsSectionResponse.RatingsRespItem::class.java),
            emptySet(), "ratings")

    /**
     * If a key appears twice, the later value overwrites the earlier one. Keys may arrive in any
     * order.
     */
    override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse {
        var market: AnalystRatingsSectionResponse.AnalystRatingMarket? = null
        var ratings: List<AnalystRatingsSectionResponse.RatingsRespItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal JSON null for "market" is rejected here, and the error names the JSON
                // path where it occurred.
                0 -> market = marketAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("market", "market", reader)
                1 -> ratings = ratingsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ratings", "ratings", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so the reader is positioned after this object for
        // whatever value follows.
        reader.endObject()
        // This check catches keys that never appeared, which is distinct from the explicit-null
        // check inside the loop.
        return AnalystRatingsSectionResponse(
                market = market ?: throw Util.missingProperty("market", "market", reader),
                ratings = ratings ?: throw Util.missingProperty("ratings", "ratings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalystRatingsSectionResponse?) {
        if (value == null) {
            // Writing null is refused outright. Wrapping the adapter with nullSafe() is needed to
            // emit a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the fixed order market then ratings, regardless of the input
        // order.
        writer.beginObject()
        writer.name("market")
        marketAdapter.toJson(writer, value.market)
        writer.name("ratings")
        ratingsAdapter.toJson(writer, value.ratings)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalystRatingsSectionResponse)"
    }
}
