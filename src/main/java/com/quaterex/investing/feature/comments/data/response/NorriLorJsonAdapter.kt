/*
 * Reads and writes NorriLor as a JSON object whose data key holds an array of Comment values. The
 * array is handed to a list adapter that Moshi builds for List<Comment>. Unknown keys are skipped,
 * a null or absent data key throws, and toJson writes back only that one key.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NorriLorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorriLor>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The parameterized type lets Moshi pick the Comment element adapter for each array entry.
     */
    private val dataAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): NorriLor {
        var data: List<Comment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return NorriLor(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorriLor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NorriLor").append(')')
    }
}
