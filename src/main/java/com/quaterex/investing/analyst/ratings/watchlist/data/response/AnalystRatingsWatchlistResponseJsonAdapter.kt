/*
 * Converts the top-level ratings response between JSON and AnalystRatingsWatchlistResponse by
 * walking the object's keys by hand. The one known key, "ratings", goes to a list adapter obtained
 * from Moshi, and that adapter in turn uses the per-rating adapter for each element. Reading skips
 * every other key and requires the ratings list to be present and non-null. Writing always emits
 * exactly that one key.
 */
package com.quaterex.investing.analyst.ratings.watchlist.data.response

import unnamed.Assertions
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AnalystRatingsWatchlistResponseJsonAdapter(

    moshi: Moshi,

    ) : JsonAdapter<AnalystRatingsWatchlistResponse>() {

    /**
     * selectName returns index 0 of these options for "ratings" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ratings")

    private val listAdapter: JsonAdapter<List<AnalystRatingsWatchlistResponse.AnalystRating>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AnalystRatingsWatchlistResponse.AnalystRating::class.java,
            ),
            emptySet(),
            "ratings"
        )

    /**
     * A null value is not written: the method reports it through Assertions.fail and then returns
     * without touching the writer.
     */
    override fun toJson(writer: JsonWriter, value: AnalystRatingsWatchlistResponse?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("ratings")
        this.listAdapter.toJson(writer, value.ratings)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AnalystRatingsWatchlistResponse? {
        var ratings: List<AnalystRatingsWatchlistResponse.AnalystRating>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "ratings" key overwrites the earlier list, so the last one wins. An
                // explicit JSON null throws here rather than reaching the missing-property check
                // below.
                0 -> ratings = this.listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ratings",
                    "ratings",
                    reader
                )
            }
        }
        reader.endObject()
        // Reaching here with ratings still null means the key never appeared, so for example {}
        // throws a missing-property error.
        return AnalystRatingsWatchlistResponse(
            ratings = ratings ?: throw Util.missingProperty("ratings", "ratings", reader),
        )
    }

    /**
     * The first argument equals the 53 characters of the literal.
     */
    override fun toString(): String {
        return Helpers.sizedString(53, "GeneratedJsonAdapter(AnalystRatingsWatchlistResponse)")
    }
}
