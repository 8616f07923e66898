/*
 * Converts InstrumentResponse.ScreenData, which holds a list under pairs_data, to and from JSON.
 * With the PairsData and Metric adapters it forms the nesting pairs_data, then overview_table,
 * then metric objects, and each level requires its list. fromJson reads only pairs_data and skips
 * everything else. toJson writes that one name.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.quaterex.investing.feature.keystatistics.stats.data.response.InstrumentResponse.PairsData
import com.quaterex.investing.feature.keystatistics.stats.data.response.InstrumentResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

    /**
     * Elements are read by the PairsData adapter that Moshi provides, so a bad nested object fails
     * the whole ScreenData.
     */
    private val pairsDataAdapter: JsonAdapter<List<PairsData>> = moshi.adapter<List<PairsData>>(Types.newParameterizedType(List::class.java,
        PairsData::class.java), emptySet(), "pairsData")

    override fun fromJson(reader: JsonReader): ScreenData {
        var pairsData: List<PairsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, but an empty array [] is accepted.
                    pairsData = pairsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsData",
                        "pairs_data", reader)
                }
                -1 -> {
                    // Unknown names are dropped with their values; for example,
                    // {"pairs_data":[],"x":0} gives ScreenData(pairsData=[]).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing pairs_data fails here, after endObject.
        return ScreenData(
            pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            // Only non-null values are accepted; wrap the adapter with nullSafe() to write
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        pairsDataAdapter.toJson(writer, value.pairsData)
        writer.endObject()
    }

    /**
     * A capacity of 51 is the exact length of the text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.ScreenData").append(')') }
}
