/*
 * Reads and writes InstrumentResponse as a JSON object with six keys, mapping exchange_name to
 * exchangeName and keeping the other names as they are. Three child adapters cover the types: one
 * for Long, one for String shared by all four text fields, and one for Double. fromJson fills
 * nullable locals while scanning keys in any order, then checks every field once the object has
 * closed. toJson writes all six keys in declaration order.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    /**
     * The option index order drives the when branches below: 0 id, 1 exchange_name, 2 name, 3
     * symbol, 4 type, 5 last.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "exchange_name", "name", "symbol", "type", "last")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "exchangeName")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "last")

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        reader.beginObject()
        var id: Long? = null
        var exchangeName: String? = null
        var name: String? = null
        var symbol: String? = null
        var type: String? = null
        var last: Double? = null
        // Each branch rejects an explicit JSON null for its field at once, so every local is
        // either unset or non-null when the loop ends.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> exchangeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exchangeName", "exchange_name", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> last = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so only the first one is reported. For
        // example, {"id":5,"name":"X"} throws for exchange_name, not for symbol, type or last.
        return InstrumentResponse(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            exchangeName = exchangeName
                ?: throw Util.missingProperty("exchangeName", "exchange_name", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            last = last ?: throw Util.missingProperty("last", "last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        // Serializing a null instrument throws instead of writing JSON null; wrap the adapter with
        // nullSafe() for that.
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
     * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "InstrumentResponse" + 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')').toString()
}
