/*
 * Converts DividendsResponse to and from JSON by walking the top-level object by hand. fromJson
 * matches each key against a prebuilt options table and passes the "data" array to a list adapter
 * obtained from Moshi once, at construction. It builds the result only after the closing brace.
 * Each Data item is handled by whatever adapter Moshi returns for that class. toJson writes the
 * same single key back out.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DividendsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DividendsResponse>() {
    /**
     * Index 0 in this table is the "data" key; selectName returns that index, or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Data::class.java
            ),
            emptySet(),
            "data"
        )

    /**
     * Capacity 39 is the exact output length: 21 for the prefix, 17 for the name and 1 for the
     * closing bracket.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DividendsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): DividendsResponse {
        var data: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data_
                    data = dataAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "data" key throws missingProperty here; if the key is repeated, the last value
        // read wins.
        return DividendsResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DividendsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
