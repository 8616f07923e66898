/*
 * Converts a JSON object with the keys name, ticker, exchange and pair_id into a
 * FairValueModelBenchmarksResponse and back, using a String adapter and a primitive long adapter
 * fetched once from Moshi in the constructor. fromJson gathers each key's value into a local
 * variable and builds the object only after the whole JSON object is read. So a missing key fails
 * at the end, while a null value fails as soon as it is read. A repeated key keeps its last value.
 * toJson writes all four keys in a fixed order.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueModelBenchmarksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueModelBenchmarksResponse>() {

    /**
     * The position of each name in this list is the index that fromJson's when matches, so
     * reordering it without reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ticker", "exchange", "pair_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

    override fun fromJson(reader: JsonReader): FairValueModelBenchmarksResponse {
        var name: String? = null
        var ticker: String? = null
        var exchange: String? = null
        var pairId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"ticker":"T","x":1}, ticker selects 1 and x selects -1 and is skipped.
            // name is then still null, so building the object throws for the missing property
            // name.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                2 -> exchange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchange", "exchange", reader)
                3 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id", reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueModelBenchmarksResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            exchange = exchange ?: throw Util.missingProperty("exchange", "exchange", reader),
            pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValueModelBenchmarksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("exchange")
        stringAdapter.toJson(writer, value_.exchange)
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.pairId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"FairValueModelBenchmarksResponse"})"
}
