/*
 * Converts a watchlist screen JSON object to and from WatchlistScreenData. fromJson matches each
 * key against the five-entry options table and hands each value to a child adapter. Absent keys
 * stay null and unknown ones are skipped, and then the data class is built positionally. toJson
 * writes the same five keys in the same order.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WatchlistScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistScreenData>() {
    /**
     * Indices 0 to 4 must stay aligned with the when branches; for example, "portfolio_limit" is
     * 4.
     */
    private val options: Options = Options.of("portfolioid", "pairs_data", "pairs_attr", "market_status", "portfolio_limit")

    private val portfolioIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "portfolioId")
    /**
     * The list adapter is built from a parameterized List type, so each element is decoded by the
     * adapter moshi supplies for WatchlistPairDataResponse.
     */
    private val pairsDataAdapter: JsonAdapter<List<WatchlistPairDataResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            WatchlistPairDataResponse::class.java,
        ),
        emptySet(),
        "pairsData",
    )
    private val pairsAttributesAdapter: JsonAdapter<List<WatchlistPairAttributesResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WatchlistPairAttributesResponse::class.java),
        emptySet(),
        "pairsAttributes",
    )
    private val marketStatusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "marketStatus")

    override fun fromJson(reader: JsonReader): WatchlistScreenData {
        var portfolioId: Int? = null
        var pairsData: List<WatchlistPairDataResponse>? = null
        var pairsAttributes: List<WatchlistPairAttributesResponse>? = null
        var marketStatus: String? = null
        var portfolioLimit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioId = portfolioIdAdapter.fromJson(reader)
                1 -> pairsData = pairsDataAdapter.fromJson(reader)
                2 -> pairsAttributes = pairsAttributesAdapter.fromJson(reader)
                3 -> marketStatus = marketStatusAdapter.fromJson(reader)
                // portfolio_limit reuses the Int adapter declared for portfolioId, since both are
                // nullable Ints.
                4 -> portfolioLimit = portfolioIdAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor: id, pairs data,
        // attributes, status, then limit.
        return WatchlistScreenData(portfolioId, pairsData, pairsAttributes, marketStatus, portfolioLimit)
    }

    override fun toJson(writer: JsonWriter, value: WatchlistScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("portfolioid"); portfolioIdAdapter.toJson(writer, value.portfolioId)
            name("pairs_data"); pairsDataAdapter.toJson(writer, value.pairsData)
            name("pairs_attr"); pairsAttributesAdapter.toJson(writer, value.pairsAttributes)
            name("market_status"); marketStatusAdapter.toJson(writer, value.marketStatus)
            name("portfolio_limit"); portfolioIdAdapter.toJson(writer, value.portfolioLimit)
            endObject()
        }
    }

    /**
     * The literal's length, 41, is computed only to size the builder; the appended pieces spell
     * the same 41 characters.
     */
    override fun toString(): String = "GeneratedJsonAdapter(WatchlistScreenData)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("WatchlistScreenData").append(')').toString()
    }
}
