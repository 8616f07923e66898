/*
 * Reads and writes the top-level response object, handing its "data" array to a Moshi list adapter
 * that uses the Data adapter for each element. Decoding accepts only an object, ignores unknown
 * keys and fails when "data" is absent or null, while encoding emits exactly the one "data" key.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WebinarDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<WebinarDetailsResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            WebinarDetailsResponse.Data::class.java
        ),
        emptySet(),
        "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse)"

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse {
        reader.beginObject()
        var data: List<WebinarDetailsResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier list, and an explicit JSON null
                // throws here at once rather than falling through to the missing-key check after
                // the loop.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value must be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebinarDetailsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
