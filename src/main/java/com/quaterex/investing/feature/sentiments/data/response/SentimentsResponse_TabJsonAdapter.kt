/*
 * Converts a tab entry with id, name and analyticsName, read from the JSON keys "id", "translated"
 * and "type". All three are required and non-null. Unknown keys are skipped, and toJson writes the
 * three keys back in the same order.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentimentsResponse_TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentimentsResponse.Tab>() {
    /**
     * The index order here must match the when branches: 0 is id, 1 is translated, 2 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "translated", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This one String adapter serves both name and analyticsName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SentimentsResponse.Tab)"
    }

    override fun fromJson(reader: JsonReader): SentimentsResponse.Tab {
        var id: Int? = null
        var name: String? = null
        var analyticsName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // name takes its text from "translated", not from a key called name. A payload
                // that has only "name" fails with missingProperty.
                1 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "translated", reader)

                // analyticsName is filled from the "type" key.
                2 -> analyticsName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyticsName", "type", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id": 1, "translated": "x"} throws missingProperty for analyticsName once the
        // object is closed.
        return SentimentsResponse.Tab(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "translated", reader),
            analyticsName = analyticsName ?: throw Util.missingProperty("analyticsName", "type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SentimentsResponse.Tab?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, id then translated then type.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("translated")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.analyticsName)
        writer.endObject()
    }
}
