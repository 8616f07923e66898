package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

internal class AnalystRatingsSectionResponseJsonAdapter(
    moshi: y5g,
) : tad<AnalystRatingsSectionResponse>() {
    /**
     * The index order here must match the when branches in fromJson: "market" is 0 and "ratings"
     * is 1.
     */
    private val options: cdd = cdd.a(
        "market",
        "ratings",
    )

    private val marketAdapter: tad<AnalystRatingsSectionResponse.AnalystRatingMarket> = moshi.b(
        AnalystRatingsSectionResponse.AnalystRatingMarket::class.java,
        emptySet(),
        "market",
    )

    private val ratingsAdapter: tad<List<AnalystRatingsSectionResponse.RatingsRespItem>> = moshi.b(
        iem.C(
            List::class.java,
            AnalystRatingsSectionResponse.RatingsRespItem::class.java,
        ),
        emptySet(),
        "ratings",
    )

    /**
     * A key present with a null value throws inside the loop. A key that is absent throws after
     * the loop. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: fdd): AnalystRatingsSectionResponse {
        reader.b()

        var market: AnalystRatingsSectionResponse.AnalystRatingMarket? = null
        var ratings: List<AnalystRatingsSectionResponse.RatingsRespItem>? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> market = marketAdapter.fromJson(reader)
                    ?: throw uxp.l("market", "market", reader)

                1 -> ratings = ratingsAdapter.fromJson(reader)
                    ?: throw uxp.l("ratings", "ratings", reader)

                -1 -> {
                    // Reached for names not in options. This branch throws nothing, so extra keys
                    // do not fail the parse.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        val marketValue = market ?: throw uxp.f("market", "market", reader)
        val ratingsValue = ratings ?: throw uxp.f("ratings", "ratings", reader)

        return AnalystRatingsSectionResponse(marketValue, ratingsValue)
    }

    override fun toJson(
        writer: ced,
        value: AnalystRatingsSectionResponse?,
    ) {
        // A null value is rejected instead of being written as JSON null.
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
        // 51 is the exact length of the text below: 21 for "GeneratedJsonAdapter(", 29 for the
        // class name and 1 for ")".
        return buildString(51) {
            append("GeneratedJsonAdapter(AnalystRatingsSectionResponse)")
        }
    }
}
