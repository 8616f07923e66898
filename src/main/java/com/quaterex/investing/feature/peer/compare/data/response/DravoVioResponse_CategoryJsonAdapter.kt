/*
 * Converts a category entry between JSON and DravoVioResponse.Category. Values are collected into
 * nullable locals while the reader moves through the object, and the constructor runs once both
 * required keys have been seen. An explicit null throws at the key, while an absent key throws
 * only after endObject. Writing emits define_name, then pairids, in that fixed order.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DravoVioResponse_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<DravoVioResponse.Category>() {
    /**
     * The position of each name here is the index selectName returns, so the 0 and 1 branches in
     * fromJson depend on this order; for example, a "pairids" key yields 1 and fills pairIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("define_name", "pairids")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "defineName")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "pairIds",
        )

    /**
     * Capacity 57 = 21 for the prefix, 35 for "DravoVioResponse.Category", 1 for ')'.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("DravoVioResponse.Category").append(')')
    }

    override fun fromJson(reader: JsonReader): DravoVioResponse.Category {
        var defineName: String? = null
        var pairIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> defineName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defineName", "define_name", reader)

                1 -> pairIds = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pairIds", "pairids", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DravoVioResponse.Category(
            defineName = defineName
                ?: throw Util.missingProperty("defineName", "define_name", reader),
            pairIds = pairIds
                ?: throw Util.missingProperty("pairIds", "pairids", reader),
        )
    }

    /**
     * A null category is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DravoVioResponse.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("define_name")
        stringAdapter.toJson(writer, value_.defineName)
        writer.name("pairids")
        listOfStringAdapter.toJson(writer, value_.pairIds)
        writer.endObject()
    }
}
