/*
 * Converts ProStrategyInstrument to and from a JSON object with "id", "name" and "symbol" keys.
 * fromJson collects each matched field into a nullable local and skips unknown names. After
 * endObject it requires all three fields before it builds the model. One String adapter serves
 * both name and symbol. toJson writes the keys in the order id, name, symbol.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProStrategyInstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<ProStrategyInstrument>() {
    /**
     * selectName returns 0, 1 or 2 in this key order and -1 for anything else, and the when below
     * relies on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "symbol")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This adapter is resolved with "name" as its label, but name and symbol both use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProStrategyInstrument").append(')')
    }

    override fun fromJson(reader: JsonReader): ProStrategyInstrument {
        var id: Long? = null
        var name: String? = null
        var symbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // An explicit JSON null for name or symbol throws unexpectedNull rather than
                // reaching the model.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                        "symbol", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"name":"X"} throws missingProperty for symbol.
        return ProStrategyInstrument(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ProStrategyInstrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.endObject()
    }
}
