/*
 * Reads and writes the top-level response object for Moshi. Only the data key is handled, and its
 * array goes to a list adapter that Moshi builds for Data, which parses each element in turn.
 * Unknown keys are skipped, and a missing or null data value throws rather than yielding an
 * object.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * MutableList::class.java is java.util.List here, so this asks Moshi for a List<Data> adapter.
     */
    private val listOfDataAdapter: JsonAdapter<List<InstrumentResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InstrumentResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        var data: List<InstrumentResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data =
                    listOfDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                -1 -> {
                    // selectName returned -1 without consuming the unmatched name, so both the
                    // name and its value must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstrumentResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 for GeneratedJsonAdapter( plus 18 for InstrumentResponse
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("InstrumentResponse")
            append(')')
        }
}
