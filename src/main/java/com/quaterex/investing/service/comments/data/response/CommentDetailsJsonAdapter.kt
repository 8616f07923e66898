/*
 * Converts CommentDetails to and from JSON, passing both nested comments to the Comment adapter
 * from Moshi. fromJson reads keys in any order and skips unknown ones. requested_comment must be
 * present and non-null, while parent_comment may be null or absent and then stays null. toJson
 * writes both keys on every call.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CommentDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requested_comment", "parent_comment")

    private val requestedCommentAdapter: JsonAdapter<Comment> = moshi.adapter<Comment>(
        Comment::class.java,
        emptySet(),
        "requestedComment"
    )

    /**
     * This adapter reads the same Comment type as requestedCommentAdapter but is typed nullable,
     * so a JSON null for parent_comment is stored without a check.
     */
    private val parentCommentAdapter: JsonAdapter<Comment?> = moshi.adapter<Comment?>(
        Comment::class.java,
        emptySet(),
        "parentComment"
    )

    override fun fromJson(reader: JsonReader): CommentDetails {
        var requestedComment: Comment? = null
        // No missing-property check follows for this one, so an absent parent_comment gives a null
        // parent.
        var parentComment: Comment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"requested_comment": null} throws here, while {} gets through the
                // loop and throws at the missingProperty check below.
                0 -> requestedComment = requestedCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestedComment",
                    "requested_comment",
                    reader
                )
                1 -> parentComment = parentCommentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both errors pass the Kotlin property name and the JSON key, so the message names both.
        return CommentDetails(
            requestedComment =
            requestedComment ?: throw Util.missingProperty("requestedComment", "requested_comment", reader),
            parentComment = parentComment
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requested_comment")
        requestedCommentAdapter.toJson(writer, value_.requestedComment)
        // Written even when the parent is null, so the output always holds both keys.
        writer.name("parent_comment")
        parentCommentAdapter.toJson(writer, value_.parentComment)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(CommentDetails)") }
}
