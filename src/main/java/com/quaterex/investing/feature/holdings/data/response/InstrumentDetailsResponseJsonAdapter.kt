/*
 * Reads and writes InstrumentDetailsResponse as a JSON object with one required "instruments"
 * array. fromJson scans the keys, passes the array to a list adapter that parses each
 * InstrumentResponse, and skips everything else. Construction fails if the array is missing or
 * null, so an instance always carries a list, possibly empty.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [InstrumentDetailsResponse].
 */
class InstrumentDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentDetailsResponse>() {
    /**
     * Index 0 here is the only key fromJson keeps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instruments")

    private val listOfInstrumentResponseAdapter: JsonAdapter<List<InstrumentResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InstrumentResponse::class.java),
            emptySet(),
            "instruments"
        )

    /**
     * Reading starts at the opening brace of the object and ends after its closing brace.
     */
    override fun fromJson(reader: JsonReader): InstrumentDetailsResponse? {
        var instruments: List<InstrumentResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any failure inside an element, such as a missing instrument field, propagates
                // out of this call and aborts the whole response.
                0 -> instruments = listOfInstrumentResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instruments", "instruments", reader)
                -1 -> {
                    // Unknown keys are consumed whole so later keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"instruments":[]} builds an empty list, whereas {} throws missingProperty.
        return InstrumentDetailsResponse(
            instruments ?: throw Util.missingProperty("instruments", "instruments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentDetailsResponse?) {
        // A null object is refused; wrap the adapter in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instruments")
        listOfInstrumentResponseAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    /**
     * 47 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InstrumentDetailsResponse").append(')')
    }
}
