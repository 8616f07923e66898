/*
 * Reads and writes a single Instrument as a JSON object with the keys pair_id, upside and label,
 * decoding each value through a Moshi adapter for Long, Float or String. fromJson gathers the
 * three values into nullable locals while walking the fields in any order, skipping unknown keys,
 * then constructs Instrument after endObject. An explicit JSON null or an absent key throws, with
 * a message naming both the property and the key. toJson always writes all three keys in that
 * order.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnderOverValuedResponse_InstrumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Instrument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "upside", "label")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "upside")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fairValue")

    override fun fromJson(reader: JsonReader): Instrument {
        var id: Long? = null
        var upside: Float? = null
        var fairValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0, 1 or 2 following the order of options, so reordering that
                // key list without reordering these branches would assign values to the wrong
                // fields.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_id", reader)
                1 -> upside = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upside", "upside", reader)
                2 -> fairValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fairValue", "label", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"pair_id":5,"upside":1.5} reaches this point with fairValue still null, so
        // the third check throws a missing-property error for label.
        return Instrument(
                id = id ?: throw Util.missingProperty("id", "pair_id", reader),
                upside = upside ?: throw Util.missingProperty("upside", "upside", reader),
                fairValue = fairValue ?: throw Util.missingProperty("fairValue", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Instrument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("upside")
        floatAdapter.toJson(writer, value_.upside)
        writer.name("label")
        stringAdapter.toJson(writer, value_.fairValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UnderOverValuedResponse.Instrument").append(')')
    }
}
