/*
 * Converts RegistrationResponse to and from a JSON object keyed by data, whose value is a list of
 * Data entries. The list adapter is built once from a parameterized List<Data> type, so each
 * element goes through the Data adapter. Unknown keys are skipped. The list must be present and
 * non-null.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegistrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<RegistrationResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RegistrationResponse.Data::class.java), emptySet(), "data")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RegistrationResponse {
        var data: List<RegistrationResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only data matches index 0; if the key repeats, the last list read wins.
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, the throw happens here, after endObject; an empty object {}
        // fails, while an empty array [] yields an empty list.
        return RegistrationResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact output length: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')')
    }
}
