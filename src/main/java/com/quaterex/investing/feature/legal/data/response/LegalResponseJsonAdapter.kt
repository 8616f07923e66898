/*
 * Converts the top-level LegalResponse to and from JSON by reading or writing a single data key
 * and handing its value to the adapter the Moshi instance supplies for LegalResponse.Data. Reading
 * skips any other keys, and a null or absent data value ends parsing with an exception instead of
 * producing a partial object.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class LegalResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalResponse>() {
    /**
     * selectName returns the key's index in this list, so 0 means data and -1 means any unknown
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<LegalResponse.Data> =
        moshi.adapter(LegalResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LegalResponse {
        var data: LegalResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is consumed, so a body such as {"other":1} fails
        // here as a missing property rather than inside the loop.
        return LegalResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    /**
     * Writing null is rejected; a caller that needs null output wraps this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: LegalResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LegalResponse").append(')')
    }
}
