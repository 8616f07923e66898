/*
 * Reads and writes the top-level DigitsResponse object, whose only known key is "data". The nested
 * list-of-lists value goes to an adapter Moshi builds for
 * List<List<DigitsResponse.CurrencyGroup>>, which hands each group to the group adapter. The field
 * is required, so both a null value and an absent key throw.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DigitsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The type is built inside out: the inner call makes List<CurrencyGroup> and the outer call
     * wraps it. For {"data":[[g1,g2],[]]} the result is two lists, of sizes 2 and 0.
     */
    private val dataAdapter: JsonAdapter<List<List<DigitsResponse.CurrencyGroup>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, DigitsResponse.CurrencyGroup::class.java)
            ),
            emptySet(),
            "data"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DigitsResponse {
        var data: List<List<DigitsResponse.CurrencyGroup>>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "data" key replaces the earlier list, and any other key is
                    // skipped by the -1 branch.
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when "data" never appeared, because a present null has already thrown in
        // the loop. An empty object {} fails here.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return DigitsResponse(
            data = data
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: DigitsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("DigitsResponse").append(')')
    }
}
