/*
 * Reads and writes AllPortfoliosDataContentResponse, whose three properties are all required.
 * Parsing collects each known key into a nullable local, then checks at the end that every one was
 * seen. Writing emits the three keys in fixed order.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllPortfoliosDataContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllPortfoliosDataContentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "portfolio",
            "market_status",
            "portfolio_limit",
        )

    /**
     * Types.newParameterizedType describes List<PortfolioResponse>, so Moshi builds a list adapter
     * that hands each element to the PortfolioResponse adapter.
     */
    private val portfoliosAdapter: JsonAdapter<List<PortfolioResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PortfolioResponse::class.java,
            ),
            emptySet(),
            "portfolios",
        )

    private val marketStatusAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "marketStatus",
        )

    /**
     * Int::class.java selects the primitive int adapter, which fails on a JSON null rather than
     * returning null.
     */
    private val portfolioLimitAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "portfolioLimit",
        )

    override fun fromJson(reader: JsonReader): AllPortfoliosDataContentResponse {
        var portfolios: List<PortfolioResponse>? = null
        var marketStatus: String? = null
        var portfolioLimit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit null fails here through unexpectedNull, which
                // names both the property and its JSON key.
                0 -> portfolios =
                    portfoliosAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolios",
                        "portfolio",
                        reader,
                    )
                1 -> marketStatus =
                    marketStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketStatus",
                        "market_status",
                        reader,
                    )
                2 -> portfolioLimit =
                    portfolioLimitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolioLimit",
                        "portfolio_limit",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails through missingProperty, which is separate from the
        // explicit-null error above. For example, input without portfolio_limit throws here even
        // when the other two keys are valid.
        return AllPortfoliosDataContentResponse(
            portfolios = portfolios ?: throw Util.missingProperty("portfolios", "portfolio", reader),
            marketStatus = marketStatus ?: throw Util.missingProperty("marketStatus", "market_status", reader),
            portfolioLimit = portfolioLimit ?: throw Util.missingProperty("portfolioLimit", "portfolio_limit", reader),
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    override fun toJson(
        writer: JsonWriter,
        value_: AllPortfoliosDataContentResponse?,
    ) {
        // Only a non-null model can be written; every property is non-null, so all three keys are
        // always written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("portfolio")
        portfoliosAdapter.toJson(writer, value_.portfolios)
        writer.name("market_status")
        marketStatusAdapter.toJson(writer, value_.marketStatus)
        writer.name("portfolio_limit")
        portfolioLimitAdapter.toJson(writer, value_.portfolioLimit)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 54 matches the length of
        // GeneratedJsonAdapter(AllPortfoliosDataContentResponse).
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("AllPortfoliosDataContentResponse")
            append(')')
        }
    }
}
