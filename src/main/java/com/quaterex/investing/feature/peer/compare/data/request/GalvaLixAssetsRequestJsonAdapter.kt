/*
 * Converts GalvaLixAssetsRequest to and from JSON with Moshi, matching the keys pair_ids, xMetric,
 * yMetric and rMetric by their index in a fixed options table. fromJson reads fields in any order
 * into nullable locals, skips unknown keys, and builds the request only after the whole object has
 * been read. Every field is required: an explicit null or a missing key throws. toJson always
 * writes all four keys in the table's order.
 */
package com.quaterex.investing.feature.peer.compare.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GalvaLixAssetsRequestJsonAdapter(moshi: Moshi): JsonAdapter<GalvaLixAssetsRequest>() {
    /**
     * The index order here sets the branch numbers in fromJson: 0 is pair_ids, 1 xMetric, 2
     * yMetric, 3 rMetric.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ids", "xMetric", "yMetric", "rMetric")

    /**
     * Typed as nullable so an explicit JSON null is caught and reported as unexpectedNull instead
     * of being stored.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "instrumentIds"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "xMetric")

    override fun fromJson(reader: JsonReader): GalvaLixAssetsRequest {
        var instrumentIds: List<Long>? = null
        var xMetric: String? = null
        var yMetric: String? = null
        var rMetric: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options; both the name and its value are
            // skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    instrumentIds = nullableListOfLongAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("instrumentIds", "pair_ids", reader)
                }

                1 -> {
                    xMetric = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("xMetric", "xMetric", reader)
                }

                2 -> {
                    yMetric = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("yMetric", "yMetric", reader)
                }

                3 -> {
                    rMetric = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("rMetric", "rMetric", reader)
                }
            }
        }
        reader.endObject()

        // Null at this point means the key never appeared, which is reported as missingProperty
        // rather than unexpectedNull.
        return GalvaLixAssetsRequest(
            instrumentIds ?: throw Util.missingProperty("instrumentIds", "pair_ids", reader),
            xMetric ?: throw Util.missingProperty("xMetric", "xMetric", reader),
            yMetric ?: throw Util.missingProperty("yMetric", "yMetric", reader),
            rMetric ?: throw Util.missingProperty("rMetric", "rMetric", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixAssetsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_ids")
        nullableListOfLongAdapter.toJson(writer, value_.instrumentIds)

        writer.name("xMetric")
        stringAdapter.toJson(writer, value_.xMetric)

        writer.name("yMetric")
        stringAdapter.toJson(writer, value_.yMetric)

        writer.name("rMetric")
        stringAdapter.toJson(writer, value_.rMetric)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("GalvaLixAssetsRequest")
            append(')')
        }
    }
}
