/*
 * Maps one string-keyed aggregation bucket, an object with a text key and an integer doc_count,
 * onto AggregatorStringKeyItem. Unlike the int-key item, the key and the count need separate
 * adapters because their types differ. fromJson accepts the two keys in either order, skips any
 * extras, and throws if either key is absent or null. toJson writes key first, then doc_count.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZennoTecSearchResponse_ScreenData_Aggregators_AggregatorStringKeyItemJsonAdapter(moshi: Moshi) : JsonAdapter<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "doc_count")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * Supplies the Int count. Its label documentCount is the Kotlin property name, while the JSON
     * key is doc_count.
     */
    private val documentCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "documentCount")

    @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
    public override
            fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem {
        var key: String? = null
        var documentCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null key throws at once; text is taken as it is, with no check for
                // emptiness.
                0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                1 -> documentCount = documentCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentCount", "doc_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"doc_count":7,"key":"ETF"} reads the count first and then the key, and yields
        // an item with key ETF and count 7; if a key is repeated, its last value is kept.
        return ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            documentCount = documentCount ?: throw Util.missingProperty("documentCount", "doc_count", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem?) {
        // Writing needs a non-null item; wrap the adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("doc_count")
        documentCountAdapter.toJson(writer, value_.documentCount)
        writer.endObject()
    }

    public override fun toString(): String = buildString(96) {
            append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem").append(')')
    }
}
