/*
 * Converts between a JSON object and SentimentsResponse, mapping its "data" key to a list of
 * SentimentsResponse.Data. Each list element goes to the Moshi adapter for that type, so one call
 * reads the whole nested shape, e.g. {"data":[{"screen_data":{"data":[...]}}]}.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SentimentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SentimentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfDataAdapter: JsonAdapter<List<SentimentsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SentimentsResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SentimentsResponse)"

    override fun fromJson(reader: JsonReader): SentimentsResponse {
        var dataResult: List<SentimentsResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once, and a repeated "data" key overwrites the
                    // list read earlier.
                    dataResult = nullableListOfDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown keys are skipped name and value together, which leaves the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no "data" key, such as {}, fails here with a missing-property error.
        return SentimentsResponse(
            data = dataResult ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, instances: SentimentsResponse?) {
        instances ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfDataAdapter.toJson(writer, instances.data)
        writer.endObject()
    }
}
