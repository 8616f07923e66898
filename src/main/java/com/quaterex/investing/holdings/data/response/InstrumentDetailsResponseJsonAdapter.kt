/*
 * Converts InstrumentDetailsResponse to and from a JSON object with one required key,
 * "instruments". A list adapter obtained from Moshi handles the InstrumentResponse elements of
 * that array. Unknown keys are skipped on read, and toJson writes exactly that one key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("instruments")

    private val instrumentsAdapter: JsonAdapter<List<InstrumentResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse::class.java), emptySet(), "instruments")

    override fun fromJson(reader: JsonReader): InstrumentDetailsResponse {
        reader.beginObject()
        var instruments: List<InstrumentResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "instruments" value fails here with the property and JSON names. For
                // example, {"instruments":null} throws, while {"instruments":[]} gives an empty
                // list.
                0 -> instruments = instrumentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instruments", "instruments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips "other", leaves instruments null, and throws a
        // missing-property error here.
        return InstrumentDetailsResponse(
            instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instruments")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    /**
     * 47 = 21 for "GeneratedJsonAdapter(" + 25 for the type name + 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(").append("InstrumentDetailsResponse").append(')').toString()
}
