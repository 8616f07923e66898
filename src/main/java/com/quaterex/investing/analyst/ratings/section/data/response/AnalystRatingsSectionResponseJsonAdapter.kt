/*
 * Converts AnalystRatingsSectionResponse to and from JSON by walking the top-level object itself.
 * It hands each of the two fields to a Moshi adapter fetched once in the constructor. fromJson
 * matches keys through a prebuilt options table and skips keys it does not know. It builds the
 * response only after the object closes and both fields have been seen. toJson writes the same two
 * keys in a fixed order.
 */
package com.quaterex.investing.analyst.ratings.section.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class AnalystRatingsSectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalystRatingsSectionResponse>() {
    /**
     * selectName returns positions in this list: 0 for market and 1 for ratings. Reordering it
     * would misroute the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "market",
        "ratings",
    )

    /**
     * The final "market" argument names the field in this adapter's error messages.
     */
    private val marketAdapter: JsonAdapter<AnalystRatingsSectionResponse.AnalystRatingMarket> = moshi.adapter(
        AnalystRatingsSectionResponse.AnalystRatingMarket::class.java,
        emptySet(),
        "market",
    )

    /**
     * A parameterized List type lets Moshi build a list adapter that reads each element with the
     * RatingsRespItem adapter.
     */
    private val ratingsAdapter: JsonAdapter<List<AnalystRatingsSectionResponse.RatingsRespItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AnalystRatingsSectionResponse.RatingsRespItem::class.java,
        ),
        emptySet(),
        "ratings",
    )

    override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse {
        reader.beginObject()

        // These locals stay null until their key is read, which records whether each key was seen.
        // If a key repeats, the later value wins.
        var market: AnalystRatingsSectionResponse.AnalystRatingMarket? = null
        var ratings: List<AnalystRatingsSectionResponse.RatingsRespItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws unexpectedNull. This is kept separate
                // from an absent key, which is checked after the loop.
                0 -> market = marketAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("market", "market", reader)

                1 -> ratings = ratingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratings", "ratings", reader)

                -1 -> {
                    // Both the unknown name and its value must be skipped, or the reader would
                    // fall out of step with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"market":{...}} with no ratings key fails here with missingProperty.
        val marketValue = market ?: throw Util.missingProperty("market", "market", reader)
        val ratingsValue = ratings ?: throw Util.missingProperty("ratings", "ratings", reader)

        return AnalystRatingsSectionResponse(marketValue, ratingsValue)
    }

    override fun toJson(
        writer: JsonWriter,
        value: AnalystRatingsSectionResponse?,
    ) {
        // A null value is rejected rather than written as JSON null. Wrapping the adapter with
        // nullSafe handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("market")
        marketAdapter.toJson(writer, value.market)
        writer.name("ratings")
        ratingsAdapter.toJson(writer, value.ratings)
        writer.endObject()
    }

    /**
     * The initial capacity of 51 equals the length of the fixed label.
     */
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(AnalystRatingsSectionResponse)")
        }
    }
}
