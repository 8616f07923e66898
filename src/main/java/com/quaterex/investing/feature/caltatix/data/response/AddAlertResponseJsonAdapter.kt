/*
 * Reads and writes the top-level add-alert reply with Moshi, handing the "data" array to a list
 * adapter taken from the injected Moshi, which in turn handles each entry. Reading requires the
 * key to be present and non-null; writing emits it for any non-null value.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once per adapter so every parse reuses it; the List<Data> type token lets Moshi
     * resolve the element adapter for Data.
     */
    private val dataAdapter: JsonAdapter<List<AddAlertResponse.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AddAlertResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddAlertResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAlertResponse {
        var data: List<AddAlertResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, while an absent key is only caught after the
                // object ends.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddAlertResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
