/*
 * Reads and writes HoldingsInstrumentDetailsResponse, an object whose single required key,
 * instruments, holds a list of item responses. The list adapter is obtained once from Moshi for
 * the parameterized type List<HoldingsInstrumentDetailsItemResponse>, so each element goes through
 * the adapter Moshi supplies for the item type. Any other key is skipped on read and never
 * written.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class HoldingsInstrumentDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsInstrumentDetailsResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("instruments")

    val instrumentsAdapter: JsonAdapter<List<HoldingsInstrumentDetailsItemResponse>> = moshi.adapter(Types
        .newParameterizedType(List::class.java, HoldingsInstrumentDetailsItemResponse::class.java),
        emptySet(), "instruments")

    override fun fromJson(reader: JsonReader): HoldingsInstrumentDetailsResponse {
        var instruments: List<HoldingsInstrumentDetailsItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. An empty array yields an empty list and passes,
                // while a missing key fails only after endObject with missingProperty.
                0 -> instruments = instrumentsAdapter.fromJson(reader) ?:
                        throw unexpectedNull("instruments", "instruments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoldingsInstrumentDetailsResponse(
            instruments = instruments ?:
            throw missingProperty("instruments", "instruments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HoldingsInstrumentDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instruments")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    /**
     * The 55 reserved characters match the result: 20 for the prefix, 2 for the parentheses and 33
     * for the type name.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsInstrumentDetailsResponse").
                append(')') }
}
