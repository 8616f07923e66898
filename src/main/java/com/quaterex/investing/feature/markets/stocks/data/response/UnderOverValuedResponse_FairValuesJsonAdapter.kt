/*
 * Reads and writes FairValues as a JSON object whose only recognised key, fair_values, holds an
 * array. The array is handled by a List<Instrument> adapter that Moshi builds from a parameterized
 * type. fromJson loops over every field and skips unknown ones. Once the object ends, fair_values
 * must have been present and non-null, while an empty array is accepted and gives an empty list.
 * toJson emits the single key and passes the list to the same adapter.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse.FairValues
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnderOverValuedResponse_FairValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FairValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fair_values")

    /**
     * newParameterizedType keeps the element type, so each array element is decoded by whichever
     * adapter Moshi resolves for Instrument rather than as an untyped value.
     */
    private val instrumentsAdapter: JsonAdapter<List<Instrument>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Instrument::class.java), emptySet(), "instruments")

    override fun fromJson(reader: JsonReader): FairValues {
        reader.beginObject()
        var instruments: List<Instrument>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> instruments =
                    instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
                        "fair_values", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValues(
            instruments = instruments ?: throw Util.missingProperty("instruments", "fair_values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fair_values")
        instrumentsAdapter.toJson(writer, value_.instruments)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UnderOverValuedResponse.FairValues").append(')')
    }
}
