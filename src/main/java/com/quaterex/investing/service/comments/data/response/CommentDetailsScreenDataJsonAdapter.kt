/*
 * Converts CommentDetailsScreenData to and from JSON, passing the nested comments object to the
 * CommentDetails adapter. fromJson scans the object's keys, keeps only comments and throws when it
 * is null or absent. Together with the other adapters it forms the decode chain response → data
 * entries → screen_data → comments → Comment.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentDetailsScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<CommentDetailsScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    /**
     * Obtained from Moshi once at construction and reused on every call.
     */
    private val commentsAdapter: JsonAdapter<CommentDetails> = moshi.adapter<CommentDetails>(
        CommentDetails::class.java,
        emptySet(),
        "comments"
    )

    override fun fromJson(reader: JsonReader): CommentDetailsScreenData {
        // Null here means the comments key has not been seen yet.
        var comments: CommentDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The property name and the JSON key are both comments, so both arguments match.
                0 -> comments = commentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "comments",
                    "comments",
                    reader
                )
            }
        }
        reader.endObject()
        // Throws missingProperty when the input object, for example {}, held no comments key.
        return CommentDetailsScreenData(
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
        )
    }

    /**
     * A null value is rejected; only a non-null CommentDetailsScreenData is written.
     */
    override fun toJson(writer: JsonWriter, value_: CommentDetailsScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(CommentDetailsScreenData)") }
}
