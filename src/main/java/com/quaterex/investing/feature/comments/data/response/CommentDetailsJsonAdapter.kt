/*
 * Reads and writes CommentDetails, the object that holds a single requested_comment, by passing
 * that value to the Comment adapter supplied by Moshi. fromJson scans the keys, stores the comment
 * and skips anything else. It checks for absence only once the object is closed. toJson always
 * writes exactly one requested_comment key.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetails>() {
    /**
     * selectName against this option set yields 0 for requested_comment and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requested_comment")

    private val requestedCommentAdapter: JsonAdapter<Comment> =
        moshi.adapter(Comment::class.java, emptySet(), "requestedComment")

    /**
     * The capacity of 36 equals the length of the produced text
     * GeneratedJsonAdapter(CommentDetails): 21 prefix characters, 14 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommentDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetails {
        var requestedComment: Comment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestedComment = requestedCommentAdapter.fromJson(reader)
                    // A literal null is rejected at once, so a CommentDetails that parses
                    // successfully always carries a Comment.
                    if (requestedComment == null) {
                        throw Util.unexpectedNull(
                            "requestedComment",
                            "requested_comment",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentDetails(
            requestedComment = requestedComment ?: throw
            Util.missingProperty(
                "requestedComment",
                "requested_comment",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommentDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requested_comment")
        requestedCommentAdapter.toJson(writer, value.requestedComment)
        writer.endObject()
    }
}
