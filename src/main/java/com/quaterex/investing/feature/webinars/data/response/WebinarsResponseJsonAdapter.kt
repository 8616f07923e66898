/*
 * Converts the top-level webinars payload between JSON and WebinarsResponse, whose single "data"
 * key holds a list of Data objects. In both directions the list goes to a Moshi List<Data>
 * adapter, so each element passes through whatever adapter Moshi resolves for Data.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WebinarsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarsResponse>() {
    private val options = JsonReader.Options.of("data")

    private val dataAdapter = moshi.adapter<List<WebinarsResponse.Data>>(
        Types.newParameterizedType(List::class.java, WebinarsResponse.Data::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): WebinarsResponse {
        var data: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )

                -1 -> {
                    // On -1, selectName has not consumed the name, so the name and then its whole
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key, such as {}, ends here with a missing-property error. If
        // the key repeats, the last list read wins.
        return WebinarsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: WebinarsResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("WebinarsResponse")
        append(')')
    }
}
