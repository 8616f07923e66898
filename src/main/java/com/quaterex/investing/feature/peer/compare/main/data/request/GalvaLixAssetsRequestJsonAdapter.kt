/*
 * Converts GalvaLixAssetsRequest to and from JSON by hand with Moshi. fromJson matches each key
 * against a prebuilt name table and decodes the value with a shared list or String adapter.
 * Unknown keys are skipped, and an explicit null or a missing field throws a JsonDataException
 * naming both the property and the JSON key. toJson always writes the four keys in a fixed order
 * and rejects a null value.
 */
package com.quaterex.investing.feature.peer.compare.main.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalvaLixAssetsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixAssetsRequest>() {
    /**
     * selectName returns the position of a name in this list, or -1 if it isn't there. The order
     * here must match the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pair_ids", "xMetric", "yMetric", "rMetric")

    /**
     * javaObjectType gives java.lang.Long, because list elements are boxed and can't use the
     * primitive long type.
     */
    val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "instrumentIds",
    )

    /**
     * This one adapter serves all three metric fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "xMetric")

    override fun fromJson(reader: JsonReader): GalvaLixAssetsRequest {
        // The locals start as null so that, after the loop, a key missing from the input can be
        // told apart from a key that was read.
        var instrumentIds: List<Long>? = null
        var xMetric: String? = null
        var yMetric: String? = null
        var rMetric: String? = null
        reader.beginObject()
        // With a duplicate key, the last value wins: {"xMetric":"a","xMetric":"b"} yields "b",
        // because each match overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than being stored as a missing
                // value.
                0 -> instrumentIds = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentIds", "pair_ids", reader)
                1 -> xMetric = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("xMetric", "xMetric", reader)
                2 -> yMetric = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yMetric", "yMetric", reader)
                3 -> rMetric = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rMetric", "rMetric", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left
                    // inside the unknown field; {"extra":[1,2]} is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing field is checked in declaration order, so the first absent one is the one
        // reported.
        return GalvaLixAssetsRequest(
            instrumentIds = instrumentIds ?: throw Util.missingProperty("instrumentIds", "pair_ids", reader),
            xMetric = xMetric ?: throw Util.missingProperty("xMetric", "xMetric", reader),
            yMetric = yMetric ?: throw Util.missingProperty("yMetric", "yMetric", reader),
            rMetric = rMetric ?: throw Util.missingProperty("rMetric", "rMetric", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixAssetsRequest?) {
        // The parameter is nullable only because of the JsonAdapter signature. Callers that need
        // null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ids")
        listOfLongAdapter.toJson(writer, value_.instrumentIds)
        writer.name("xMetric")
        stringAdapter.toJson(writer, value_.xMetric)
        writer.name("yMetric")
        stringAdapter.toJson(writer, value_.yMetric)
        writer.name("rMetric")
        stringAdapter.toJson(writer, value_.rMetric)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(GalvaLixAssetsRequest)")
    }
}
