/*
 * Converts the nested price object, which has one required numeric key, mean, read as a primitive
 * float. Unknown keys are skipped. A null mean fails during the scan, and a missing one fails
 * after endObject. toJson writes just that one key.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValuesResponse_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mean")

    private val meanAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "mean")

    override fun toString(): String = "GeneratedJsonAdapter(FairValuesResponse.Price)"

    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()
        var mean: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mean = meanAdapter.fromJson(reader)
                    if (mean == null) {
                        throw Util.unexpectedNull("mean", "mean", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A body such as {} leaves mean null, so missingProperty throws, naming mean as both the
        // property and the JSON key.
        return Price(
            mean ?: throw Util.missingProperty("mean", "mean", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Price?) {
        // Null values cannot be written directly; fields that may be null need this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mean")
        meanAdapter.toJson(writer, value_.mean)
        writer.endObject()
    }
}
