/*
 * Parses and writes NorriLorResponse, the outermost object of this response tree. Its data array
 * holds NorriLorData entries, read through a Moshi list adapter that calls the NorriLorData
 * adapter for each element. Reading consumes exactly one JSON object, skips any key other than
 * data, and throws if data is null or never seen. Writing emits only the data key.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NorriLorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorriLorResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The element type is passed explicitly because List<NorriLorData> is erased at
     * runtime.
     */
    private val dataAdapter: JsonAdapter<List<NorriLorData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NorriLorData::class.java)
            , emptySet(), "data")

    override fun fromJson(reader: JsonReader): com.quaterex.investing.feature.comments.data.response.NorriLorResponse {
        var data: List<NorriLorData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list, and only JSON null is
                // rejected.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"data":[]} this returns NorriLorResponse(emptyList()), while for {"meta":{}} it
        // throws.
        return NorriLorResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorriLorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NorriLorResponse").append(')')
    }
}
