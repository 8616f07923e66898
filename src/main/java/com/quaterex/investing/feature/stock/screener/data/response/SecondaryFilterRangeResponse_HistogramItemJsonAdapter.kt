/*
 * Converts between a JSON object with "value" and "doc_count" and a
 * SecondaryFilterRangeResponse.HistogramItem using Moshi. fromJson accepts the two keys in any
 * order and skips unknown ones. It fails if either key is null or absent. toJson always writes
 * both keys, in a fixed order. Both field adapters are fetched once from the Moshi instance passed
 * to the constructor and then reused for every call.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecondaryFilterRangeResponse_HistogramItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondaryFilterRangeResponse.HistogramItem>() {
    /**
     * selectName returns each name's index in this list, so "value" gives 0 and "doc_count" gives
     * 1. The when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "doc_count")

    private val valueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    private val documentCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "documentCount")

    override fun fromJson(reader: JsonReader): SecondaryFilterRangeResponse.HistogramItem {
        var value_: Double? = null
        var documentCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, while the value is read. A key that never appears
                // is caught later, when the object is built.
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> documentCount = documentCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentCount", "doc_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing key is reported only once the whole object
        // has been consumed.
        return SecondaryFilterRangeResponse.HistogramItem(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            documentCount = documentCount ?: throw Util.missingProperty("documentCount", "doc_count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryFilterRangeResponse.HistogramItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("doc_count")
        documentCountAdapter.toJson(writer, value_.documentCount)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(64) {
            // The capacity of 64 is the exact length: 21 characters for "GeneratedJsonAdapter(",
            // 42 for the type name and 1 for ')'.
            append("GeneratedJsonAdapter(").append("SecondaryFilterRangeResponse.HistogramItem").append(')')
        }
}
