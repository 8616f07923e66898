/*
 * Moshi adapter that reads and writes ScreenData as a JSON object with the keys pairs_attr and
 * pairs_data. Each list is handled by a List adapter that the Moshi instance supplies at
 * construction. Keys may arrive in any order, and unknown keys are skipped; writing emits both
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * Indexes 0 and 1 select the branches in fromJson, so reordering these names changes which
     * field each key fills.
     */
    private val options = JsonReader.Options.of("pairs_attr", "pairs_data")

    private val pairsAttrAdapter: JsonAdapter<List<PairsAttr>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PairsAttr::class.java), emptySet(), "pairsAttr")

    private val pairsDataAdapter: JsonAdapter<List<PairsData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PairsData::class.java), emptySet(), "pairsData")

    override fun fromJson(reader: JsonReader): ScreenData {
        var pairsAttr: List<PairsAttr>? = null
        var pairsData: List<PairsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairsAttr =
                    pairsAttrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsAttr", "pairs_attr", reader)
                1 -> pairsData =
                    pairsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsData", "pairs_data", reader)
                -1 -> {
                    // The name and its whole value are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value; a key never seen throws here, after the object is
        // closed.
        return ScreenData(
            pairsAttr = pairsAttr ?: throw Util.missingProperty("pairsAttr", "pairs_attr", reader),
            pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        // Null is rejected rather than written as JSON null; nullSafe() gives an adapter that
        // accepts it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_attr")
        pairsAttrAdapter.toJson(writer, value_.pairsAttr)
        writer.name("pairs_data")
        pairsDataAdapter.toJson(writer, value_.pairsData)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ScreenData").append(')')
    }
}
