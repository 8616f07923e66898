/*
 * Reads and writes MostActiveResponse, the root object whose data key holds a JSON array of
 * MostActiveData. The list adapter is requested from Moshi with a parameterized
 * List<MostActiveData> type. Because of that, each array element is decoded by the MostActiveData
 * adapter and, through it, by the screen data adapter. Other top-level keys are skipped.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MostActiveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveResponse>() {
    val options: Options = Options.of("data")
    val dataAdapter: JsonAdapter<List<MostActiveData>> = moshi.adapter(Types.newParameterizedType(List::class.java, MostActiveData::class.java), emptySet(), "data")
    override fun fromJson(reader: JsonReader): MostActiveResponse {
        reader.beginObject()
        var data: List<MostActiveData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list, while a JSON null here throws
                // unexpectedNull.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MostActiveResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MostActiveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 40 is the 21-character prefix, plus the 18-character class name, plus one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("MostActiveResponse").append(')') }
}
