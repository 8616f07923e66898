/*
 * Reads and writes ProStrategyInstrument as a JSON object with the keys id, name and symbol for
 * Moshi. fromJson collects the three values in nullable locals, ignores unknown keys and lets a
 * repeated key overwrite its earlier value. Once the object is closed, all three values are
 * required. toJson writes all three keys in the same order.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProStrategyInstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<ProStrategyInstrument>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson, so this order and the when-branches
     * must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "symbol")

    /**
     * The id is read and written as a primitive long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * Used for both name and symbol.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProStrategyInstrument {
        // Holds the id value, checked against null when the instance is built.
        var short: Long? = null
        var name: String? = null
        var symbol: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are both consumed, so
                    // {"id":7,"name":"A","symbol":"B","x":{}} still decodes.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under a present key fails here with unexpectedNull rather than later
                // with missingProperty.
                0 -> short = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
            }
        }
        reader.endObject()

        // A missing key raises missingProperty for the first absent field in argument order: id,
        // then name, then symbol.
        return ProStrategyInstrument(
            id = short ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
        )
    }

    /**
     * Null is refused, so nullable uses need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProStrategyInstrument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 = 21 characters for "GeneratedJsonAdapter(" + 21 for ProStrategyInstrument + 1 for
        // the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ProStrategyInstrument")
            append(')')
        }
    }
}
