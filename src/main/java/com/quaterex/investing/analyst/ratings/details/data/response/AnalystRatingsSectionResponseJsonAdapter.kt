package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class AnalystRatingsSectionResponseJsonAdapter(
    moshi: y5g
) : tad<AnalystRatingsSectionResponse>() {
    /**
     * The order of these names sets the branch indexes below: 0 is market and 1 is ratings.
     */
    private val options: cdd = cdd.a("market", "ratings")

    private val marketAdapter: tad<AnalystRatingsSectionResponse.AnalystRatingMarket> =
        moshi.b(AnalystRatingsSectionResponse.AnalystRatingMarket::class.java,
            emptySet(), "market")

    private val ratingsAdapter: tad<List<AnalystRatingsSectionResponse.RatingsRespItem>> =
        moshi.b(iem.C(List::class.java,
            AnalystRatingsSectionResponse.RatingsRespItem::class.java),
            emptySet(), "ratings")

    override fun fromJson(reader: fdd): AnalystRatingsSectionResponse {
        // Held as nullable so that a key absent from the input can be detected after the loop.
        var market: AnalystRatingsSectionResponse.AnalystRatingMarket? = null
        var ratings: List<AnalystRatingsSectionResponse.RatingsRespItem>? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit JSON null for a required key fails at once instead of being stored.
                0 -> market = marketAdapter.fromJson(reader) ?: throw
                        uxp.l("market", "market", reader)
                1 -> ratings = ratingsAdapter.fromJson(reader) ?: throw
                        uxp.l("ratings", "ratings", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()
        // A key that never appeared fails here, after the whole object has been read.
        return AnalystRatingsSectionResponse(
                market = market ?: throw uxp.f("market", "market", reader),
                ratings = ratings ?: throw uxp.f("ratings", "ratings", reader)
        )
    }

    override fun toJson(writer: ced, value: AnalystRatingsSectionResponse?) {
        // Null is rejected, and the message names the nullSafe wrapper for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("market")
        marketAdapter.toJson(writer, value.market)
        writer.r("ratings")
        ratingsAdapter.toJson(writer, value.ratings)
        writer.g()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalystRatingsSectionResponse)"
    }
}
