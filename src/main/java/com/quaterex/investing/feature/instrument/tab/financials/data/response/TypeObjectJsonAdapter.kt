/*
 * Reads and writes TypeObject as a JSON object with the keys quarterly and annual, both decoded by
 * one CategoryObject adapter obtained from Moshi. Unlike the TableData adapter, it rejects a null
 * or missing value.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class TypeObjectJsonAdapter(moshi: Moshi) : JsonAdapter<TypeObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quarterly", "annual")
  
    private val categoryObjectAdapter: JsonAdapter<CategoryObject> =
            moshi.adapter(CategoryObject::class.java,
            emptySet(), "quarterly")
  
    /**
     * 32 is the length of the text produced, one more than for TableData because the type name is
     * one character longer.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TypeObject").append(')')
    }

    override fun fromJson(reader: JsonReader): TypeObject {
        var quarterly: CategoryObject? = null
        var annual: CategoryObject? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with an error naming the property, rather than
                // waiting for the end of the object.
                0 -> quarterly = categoryObjectAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quarterly", "quarterly", reader)
                1 -> annual = categoryObjectAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("annual", "annual", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been consumed. A
        // duplicate key is not an error, and the later value wins.
        return TypeObject(
            quarterly = quarterly ?: throw Util.missingProperty("quarterly", "quarterly", reader),
            annual = annual ?: throw Util.missingProperty("annual", "annual", reader)
        )
    }

    /**
     * The properties need no null check, since the data class cannot hold null for them.
     */
    override fun toJson(writer: JsonWriter, value_: TypeObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarterly")
        categoryObjectAdapter.toJson(writer, value_.quarterly)
        writer.name("annual")
        categoryObjectAdapter.toJson(writer, value_.annual)
        writer.endObject()
    }
}
