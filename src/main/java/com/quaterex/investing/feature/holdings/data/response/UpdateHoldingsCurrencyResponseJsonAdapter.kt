/*
 * Maps UpdateHoldingsCurrencyResponse to and from a JSON object whose only known key, "data",
 * holds an array of screen entries. The list adapter is built for a parameterized List type, and
 * Moshi hands each element to the screen entry adapter, so a failure in any element aborts the
 * whole read. A missing or null "data" fails the read, while any other key is skipped.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateHoldingsCurrencyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHoldingsCurrencyResponse>() {

    private val options = JsonReader.Options
            .of("data")

    private val listAdapter = moshi.adapter<List<UpdateHoldingsCurrencyDataScreenResponse>>(Types
            .newParameterizedType(List::class.java,
            UpdateHoldingsCurrencyDataScreenResponse::class.java), emptySet(), "data")

    override fun toString() = buildString(52) { append("GeneratedJsonAdapter(UpdateHoldingsCurrencyResponse)") }

    override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyResponse {
        var data: List<UpdateHoldingsCurrencyDataScreenResponse>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Input such as {} reaches this point with data still null and throws a missing-property
        // error, while an empty array [] is accepted as an empty list.
        return UpdateHoldingsCurrencyResponse(data = data ?: throw Util.missingProperty("data_", "data",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateHoldingsCurrencyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
