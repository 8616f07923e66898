/*
 * Converts InstrumentResponse to and from JSON. fromJson keeps each field in a nullable local,
 * fills it when its key is matched by index in the options table, and skips unknown keys. Once the
 * object closes, every local must be set, or the first missing one is reported. Three adapters,
 * for Long, String and Double, serve all six fields; toJson writes them back in a fixed key order.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [InstrumentResponse].
 */
class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    /**
     * Positions 0 to 5 match the case numbers in fromJson; changing the order moves values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "exchange_name", "name", "symbol", "type", "last")

    /**
     * The name "id" here only labels the adapter; the same instance reads the id value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter is reused for exchange_name, name, symbol and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "exchangeName")

    /**
     * Reads the "last" value as a Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "last")

    override fun fromJson(reader: JsonReader): InstrumentResponse? {
        // Nullable locals record whether each key was seen; null at the end means missing.
        var id: Long? = null
        var last: Double? = null
        var exchangeName: String? = null
        var name: String? = null
        var symbol: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for a required key throws unexpectedNull, naming both the Kotlin
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // The JSON key exchange_name maps to the property exchangeName, so errors quote
                // both names.
                1 -> exchangeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exchangeName", "exchange_name", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                4 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> last = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("last", "last", reader)
                -1 -> {
                    // Unknown keys are consumed fully so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when both are absent, id is reported before last; a
        // duplicated key keeps its last value.
        return InstrumentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "exchange_name", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            last = last ?: throw Util.missingProperty("last", "last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        // A null object is refused; callers wrap the adapter in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("exchange_name")
        stringAdapter.toJson(writer, value.exchangeName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("last")
        doubleAdapter.toJson(writer, value.last)
        writer.endObject()
    }

    /**
     * 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
    }
}
