/*
 * Converts InstrumentSentimentResponse to and from JSON through its one "data" key. That list is
 * handled by a Moshi list adapter, which passes each element to the Data adapter. The field is
 * required, so parsing throws if the key is missing or its value is null.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentSentimentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentSentimentResponse>() {
    /**
     * With a single option, selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val listDataAdapter: JsonAdapter<List<InstrumentSentimentResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InstrumentSentimentResponse.Data::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentSentimentResponse {
        reader.beginObject()

        var data: List<InstrumentSentimentResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null list throws at once. The error names both the Kotlin property and
                // the JSON key.
                0 -> {
                    data =
                        listDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so the whole object is consumed before a missing
        // "data" is reported. An empty array still passes.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return InstrumentSentimentResponse(
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentSentimentResponse?,
    ) {
        // Null is rejected on write. A non-null response always produces an object containing the
        // "data" key.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("InstrumentSentimentResponse").append(')') }
}
