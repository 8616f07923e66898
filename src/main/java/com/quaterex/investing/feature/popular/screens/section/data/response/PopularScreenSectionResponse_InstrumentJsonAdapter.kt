/*
 * Reads and writes PopularScreenSectionResponse.Instrument with Moshi, renaming the JSON key
 * pair_id to the id property. Moshi locates it for the annotated nested class by name, using the
 * binary class name with $ replaced by _ and followed by JsonAdapter. fromJson gathers the four
 * keys into locals and builds the object after endObject, and toJson writes them back in a fixed
 * order.
 */
package com.quaterex.investing.feature.popular.screens.section.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PopularScreenSectionResponse_InstrumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularScreenSectionResponse.Instrument>() {
    /**
     * Indexes follow this list: 0 pair_id, 1 name, 2 symbol and 3 key_metric, with selectName
     * giving -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "name",
        "symbol", "key_metric")
    /**
     * Reads pair_id; the local is named pairId, while errors report the property as id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val keyMetricAdapter: JsonAdapter<PopularScreenSectionResponse.KeyMetric> =
        moshi.adapter(PopularScreenSectionResponse.KeyMetric::class.java, emptySet(), "keyMetric")

    /**
     * Keys may come in any order, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PopularScreenSectionResponse.Instrument {
        var pairId: Long? = null
        var name: String? = null
        var symbol: String? = null
        var keyMetric: PopularScreenSectionResponse.KeyMetric? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both sides; for example "pair_id": null reports property id and JSON
                // key pair_id.
                0 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                    "symbol", reader)
                3 -> keyMetric = keyMetricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyMetric",
                    "key_metric", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here; an absent symbol yields missingProperty naming
        // symbol for both the property and the JSON key.
        return PopularScreenSectionResponse.Instrument(
            id = pairId ?: throw Util.missingProperty("id", "pair_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            keyMetric = keyMetric ?: throw Util.missingProperty("keyMetric", "key_metric", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PopularScreenSectionResponse.Instrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The id property goes out under pair_id, mirroring the rename applied on read.
        writer.name("pair_id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("key_metric")
        keyMetricAdapter.toJson(writer, value.keyMetric)
        writer.endObject()
    }

    /**
     * 61 is the label's length: 21 for GeneratedJsonAdapter(, 28 for the outer class name, 1 for
     * the dot, 10 for Instrument and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(PopularScreenSectionResponse.Instrument)")
    }
}
