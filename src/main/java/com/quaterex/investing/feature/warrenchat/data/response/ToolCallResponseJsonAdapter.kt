/*
 * Converts tool-call JSON holding an optional name into ToolCallResponse and back. Any other key
 * is read past and dropped, so {"name":"search","args":{}} yields name "search", while an object
 * with no name yields null.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ToolCallResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToolCallResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): ToolCallResponse {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Only index 0 exists; a JSON null or a missing key both leave name null, and a
                // repeated name keeps the last value.
                0 -> name = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ToolCallResponse(
            name
        )
    }

    override fun toJson(writer: JsonWriter, value_: ToolCallResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Fixed label for the adapter; parsing and writing never use it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ToolCallResponse)"
    }
}
