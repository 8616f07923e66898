/*
 * Reads and writes CommentDetailsScreenData, whose only JSON key is comments, and hands that value
 * to the Moshi adapter for CommentDetails. During parsing every other key is skipped, name and
 * value. A null fails immediately, and absence fails after endObject. As a result, a returned
 * object always carries its comments.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentDetailsScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDetailsScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    private val commentsAdapter: JsonAdapter<CommentDetails> =
        moshi.adapter(CommentDetails::class.java, emptySet(), "comments")

    /**
     * The capacity of 46 matches GeneratedJsonAdapter(CommentDetailsScreenData): 21 prefix
     * characters, 24 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommentDetailsScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentDetailsScreenData {
        var comments: CommentDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comments = commentsAdapter.fromJson(reader)
                    if (comments == null) {
                        throw Util.unexpectedNull(
                            "comments",
                            "comments",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Both calls are needed. Skipping only the name would leave the reader at the
                    // unknown value instead of at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentDetailsScreenData(
            comments = comments ?: throw
            Util.missingProperty(
                "comments",
                "comments",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommentDetailsScreenData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value.comments)
        writer.endObject()
    }
}
