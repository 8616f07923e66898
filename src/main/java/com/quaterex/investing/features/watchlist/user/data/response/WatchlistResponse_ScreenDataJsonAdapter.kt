/*
 * Converts the screen-data part of a watchlist response between JSON and
 * WatchlistResponse.ScreenData using Moshi. Each of the four JSON keys maps to one nullable
 * property. Each property is read and written by a delegate adapter that is created once from the
 * Moshi instance in the constructor. fromJson walks the object key by key, so keys may arrive in
 * any order, an absent key leaves its property null, and unknown keys are skipped. toJson writes
 * the four keys back in a fixed order.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.quaterex.investing.features.watchlist.mutual.data.response.WatchlistPairAttributesResponse
import com.quaterex.investing.features.watchlist.mutual.data.response.WatchlistPairDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WatchlistResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.ScreenData>() {
    /**
     * The index of each name here is what selectName returns, so the when branches below depend on
     * this order: portfolioid is 0 and market_status is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioid", "pairs_data",
            "pairs_attr", "market_status")

    private val portfolioIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "portfolioId")

    /**
     * The list is resolved through a parameterized List type, so Moshi supplies a collection
     * adapter that decodes each element as WatchlistPairDataResponse.
     */
    private val pairsDataAdapter: JsonAdapter<List<WatchlistPairDataResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WatchlistPairDataResponse::class.java), emptySet(), "pairsData")

    private val pairsAttributesAdapter: JsonAdapter<List<WatchlistPairAttributesResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WatchlistPairAttributesResponse::class.java), emptySet(), "pairsAttributes")

    private val marketStatusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "marketStatus")

    override fun fromJson(reader: JsonReader): WatchlistResponse.ScreenData {
        var portfolioId: Long? = null
        var pairsData: List<WatchlistPairDataResponse>? = null
        var pairsAttributes: List<WatchlistPairAttributesResponse>? = null
        var marketStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    portfolioId = portfolioIdAdapter.fromJson(reader)
                }
                1 -> {
                    pairsData = pairsDataAdapter.fromJson(reader)
                }
                2 -> {
                    pairsAttributes = pairsAttributesAdapter.fromJson(reader)
                }
                3 -> {
                    marketStatus = marketStatusAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first because a -1 result leaves the unmatched name
                    // unconsumed. The value is then discarded, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required: an input of {} yields a ScreenData with all four properties null.
        return WatchlistResponse.ScreenData(
                portfolioId = portfolioId,
                pairsData = pairsData,
                pairsAttributes = pairsAttributes,
                marketStatus = marketStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: WatchlistResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, even null ones; whether a null key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("portfolioid")
        portfolioIdAdapter.toJson(writer, value_.portfolioId)
        writer.name("pairs_data")
        pairsDataAdapter.toJson(writer, value_.pairsData)
        writer.name("pairs_attr")
        pairsAttributesAdapter.toJson(writer, value_.pairsAttributes)
        writer.name("market_status")
        marketStatusAdapter.toJson(writer, value_.marketStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistResponse.ScreenData)"
}
