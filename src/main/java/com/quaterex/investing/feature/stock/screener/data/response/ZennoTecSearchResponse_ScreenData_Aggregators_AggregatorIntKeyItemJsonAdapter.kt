/*
 * Maps one int-keyed aggregation bucket, a JSON object with an integer key and a doc_count, onto
 * AggregatorIntKeyItem. Both fields are Int, so a single Int adapter reads and writes both. Both
 * fields are required: the object must hold each key with a number, or reading throws.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZennoTecSearchResponse_ScreenData_Aggregators_AggregatorIntKeyItemJsonAdapter(moshi: Moshi) : JsonAdapter<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem>() {
    /**
     * The JSON key doc_count maps to the Kotlin property documentCount, and the error helpers
     * below receive both names so that a message can show each of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "doc_count")

    /**
     * Also used for doc_count, since both values are Int.
     */
    private val keyAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "key")

    @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
    public override
            fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem {
        var key: Int? = null
        var documentCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                // Example: {"key":3} passes the loop and then throws a missing-property error at
                // construction; a JSON null count fails as well, because reading must produce an
                // Int.
                1 -> documentCount = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentCount", "doc_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            documentCount = documentCount ?: throw Util.missingProperty("documentCount", "doc_count", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        // The count is written under doc_count, not documentCount, so the output can be read back
        // by fromJson.
        writer.name("doc_count")
        keyAdapter.toJson(writer, value_.documentCount)
        writer.endObject()
    }

    public override fun toString(): String = buildString(93) {
            append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem").append(')')
    }
}
