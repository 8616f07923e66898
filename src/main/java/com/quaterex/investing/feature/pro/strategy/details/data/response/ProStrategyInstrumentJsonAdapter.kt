/*
 * Converts a ProStrategyInstrument to and from a JSON object with the keys id, name and symbol,
 * all required and non-null. fromJson reads the keys in any order into locals, skips unknown keys,
 * and checks for missing ones after the closing brace. toJson writes the three keys in a fixed
 * order.
 */
package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see com.squareup.moshi.JsonAdapter
 * */
class ProStrategyInstrumentJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<ProStrategyInstrument>() {

    /**
     * Key positions here are the indexes the when branches use: id is 0, name is 1 and symbol is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "symbol")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(), "id")

    /**
     * Shared by name and symbol.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

    override fun fromJson(reader: JsonReader): ProStrategyInstrument {
        var id: Long? = null
        var name: String? = null
        var symbol: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A JSON null for any key throws at once, and a repeated key keeps its last value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)

                -1 -> {
                    // An unknown key is skipped together with its value, even a nested one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An object lacking symbol, such as {"id":1,"name":"x"}, fails here with missingProperty
        // after being fully read.
        return ProStrategyInstrument(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
        )
    }

    /**
     * A null value is rejected; wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ProStrategyInstrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProStrategyInstrument)"
    }
}
