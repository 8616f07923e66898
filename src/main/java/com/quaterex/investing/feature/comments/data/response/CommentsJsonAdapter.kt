/*
 * Converts Comments to and from JSON with the keys data and commentStatus, using a list-of-Comment
 * adapter and a string adapter from Moshi. Unlike the sibling adapters, neither key is required
 * and either may be null, so a missing or null value just leaves the property null. Unknown keys
 * are skipped.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Comments>() {
    /**
     * The order here fixes the indices: 0 for data and 1 for commentStatus, which feeds the status
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "commentStatus")

    private val dataAdapter: JsonAdapter<List<Comment>?> =
        moshi.adapter<List<Comment>?>(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(), "data")

    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): Comments {
        var data: List<Comment>? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent data key gives a null list, not an empty one; a
                // repeated key keeps the last value.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Comments(data, status)
    }

    override fun toJson(writer: JsonWriter, value_: Comments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Keys are always written in this order, data and then commentStatus, whatever order they
        // were read in.
        dataAdapter.toJson(writer, value_.data)
        writer.name("commentStatus")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Comments").append(')')
    }
}
