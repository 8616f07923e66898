/*
 * Converts InstrumentTabResponse, whose only property id is a nullable integer, to and from JSON.
 * Unlike the other adapters here, it never fails on an absent or null id; both cases leave id as
 * null.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentTabResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentTabResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * The boxed Integer type lets a JSON null map to a null id.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): InstrumentTabResponse {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null is kept, and a later duplicate id overwrites an earlier one.
                    id = idAdapter.fromJson(reader)
                }
                -1 -> {
                    // Other names are skipped, so {} and {"x":1} both give
                    // InstrumentTabResponse(id=null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentTabResponse(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentTabResponse?) {
        // The object itself must be non-null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * A capacity of 43 equals the length of the text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InstrumentTabResponse").append(')') }
}
