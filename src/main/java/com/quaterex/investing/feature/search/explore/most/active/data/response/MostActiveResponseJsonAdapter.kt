/*
 * Maps the top-level response object to MostActiveResponse by reading its data array through a
 * list adapter whose elements go through Moshi's adapter for MostActiveData. Keys other than data
 * are skipped. A null or absent data array raises an error, while an empty array yields an empty
 * list.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MostActiveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MostActiveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The parameterized type built from MutableList is how Moshi finds a List<MostActiveData>
     * adapter, since Kotlin's List maps to java.util.List on the JVM.
     */
    private val dataAdapter: JsonAdapter<List<MostActiveData>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MostActiveData::class.java), emptySet(), "data")
    public override fun fromJson(reader: JsonReader): MostActiveResponse {
        reader.beginObject()
        var data0: List<MostActiveData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Errors report the property as data_ and the JSON key as data.
                    data0 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        return MostActiveResponse(data = data0 ?: throw Util.missingProperty("data_", "data", reader))
    }

    public override fun toJson(writer: JsonWriter, value: MostActiveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MostActiveResponse)"
}
