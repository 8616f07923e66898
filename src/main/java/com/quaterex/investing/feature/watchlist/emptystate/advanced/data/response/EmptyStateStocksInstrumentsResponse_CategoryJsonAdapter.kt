/*
 * Converts one stocks Category object with two required keys: pairids, an array of numbers read as
 * List<Long>, and define_name, a string. fromJson accepts the keys in any order and keeps the last
 * value of each. It checks both only after endObject, testing pairids first, so when both are
 * missing pairids is the one reported. toJson writes pairids before define_name.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmptyStateStocksInstrumentsResponse_CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateStocksInstrumentsResponse.Category>() {
    /**
     * selectName returns 0 for pairids and 1 for define_name, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairids", "define_name")

    /**
     * Long::class.javaObjectType gives the boxed Long that a List type argument needs; a
     * non-integral number in the array makes reading fail.
     */
    private val instrumentIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "instrumentIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(EmptyStateStocksInstrumentsResponse.Category)"

    override fun fromJson(reader: JsonReader): EmptyStateStocksInstrumentsResponse.Category {
        var instrumentIds: List<Long>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instrumentIds = instrumentIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instrumentIds",
                    "pairids", reader
                )
                // A JSON null for define_name throws here, while an absent key is caught when the
                // Category is built below.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "define_name", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"define_name":"x","pairids":[3,4]} gives Category([3, 4], "x"); without
        // pairids the first check throws before define_name is examined.
        return EmptyStateStocksInstrumentsResponse.Category(
                instrumentIds ?: throw Util.missingProperty("instrumentIds", "pairids", reader),
                type ?: throw Util.missingProperty("type", "define_name", reader)
        )
    }

    /**
     * Null input throws; wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: EmptyStateStocksInstrumentsResponse.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairids")
        instrumentIdsAdapter.toJson(writer, value_.instrumentIds)
        writer.name("define_name")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
