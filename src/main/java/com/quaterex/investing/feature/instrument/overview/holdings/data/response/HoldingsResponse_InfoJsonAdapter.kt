/*
 * Reads and writes HoldingsResponse.Info, whose single topHoldings key holds an array. That array
 * is decoded through a list adapter built from Types.newParameterizedType, which in turn resolves
 * the Holding element adapter. An empty array is accepted and gives an empty list, while a null or
 * absent key fails.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsResponse_InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsResponse.Info>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topHoldings")

    /**
     * A parameterized List of Holding type is needed because List::class.java alone carries no
     * element type at runtime.
     */
    private val holdingsListAdapter: JsonAdapter<List<HoldingsResponse.Holding>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, HoldingsResponse.Holding::class.java),
            emptySet(),
            "holdings"
    )

    override fun fromJson(reader: JsonReader): HoldingsResponse.Info {
        var holdings: List<HoldingsResponse.Holding>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null topHoldings value throws immediately instead of defaulting to an empty
                // list.
                0 -> holdings = holdingsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holdings", "topHoldings", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoldingsResponse.Info(
                holdings = holdings ?: throw Util.missingProperty("holdings", "topHoldings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse.Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topHoldings")
        holdingsListAdapter.toJson(writer, value_.holdings)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, plus 21 for HoldingsResponse.Info, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.Info").append(')')
    }
}
