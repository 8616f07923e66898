/*
 * Reads and writes CommentsScreenData as an object with a single optional comments key, and passes
 * the nested value to a nullable Comments adapter from Moshi. Any other key is skipped, and an
 * empty object {} parses to CommentsScreenData(null).
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentsScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    private val commentsAdapter: JsonAdapter<Comments?> =
        moshi.adapter<Comments?>(Comments::class.java, emptySet(), "comments")

    override fun fromJson(reader: JsonReader): CommentsScreenData {
        var comments: Comments? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and a missing key both produce null
                // comments.
                0 -> comments = commentsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so this construction cannot fail on missing keys.
        return CommentsScreenData(comments)
    }

    override fun toJson(writer: JsonWriter, value_: CommentsScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CommentsScreenData").append(')')
    }
}
