/*
 * Reads and writes Week52HighLowInstrumentData as a JSON object with one required key, pair_ID,
 * read through a long adapter into the id property. Other keys are skipped. A null or absent
 * pair_ID ends parsing with an exception instead of a default value.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Week52HighLowInstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowInstrumentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    /**
     * Long::class.java here is Kotlin's primitive long class, which matches the non-null
     * JsonAdapter<Long> type.
     */
    private val pairIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Week52HighLowInstrumentData {
        var pairId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"pair_ID":42} this sets pairId to 42; a repeated pair_ID keeps the last
                    // value.
                    pairId = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "pair_ID", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Week52HighLowInstrumentData(
                id = pairId ?: throw Util.missingProperty("id", "pair_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Week52HighLowInstrumentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        pairIdAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Week52HighLowInstrumentData)"
}
