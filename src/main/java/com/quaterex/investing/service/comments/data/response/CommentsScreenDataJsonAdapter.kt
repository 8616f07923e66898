/*
 * Moshi adapter for CommentsScreenData. It reads the optional comments key with the Comments
 * adapter and skips all other keys; toJson writes comments back as the single member.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CommentsScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    /**
     * Nullable: a JSON null or an absent comments key gives comments = null instead of an error.
     */
    private val commentsAdapter: JsonAdapter<Comments?> = moshi.adapter(Comments::class.java,
            emptySet(), "comments")

    /**
     * 40 = 21 + 18 (CommentsScreenData) + 1.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CommentsScreenData").append(')')
        }

    /**
     * No required members, so {} yields CommentsScreenData(comments = null); a duplicate comments
     * key keeps the last value.
     */
    public override fun fromJson(reader: JsonReader): CommentsScreenData {
        var comments: Comments? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comments = commentsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsScreenData(
            comments = comments
        )
    }

    /**
     * Throws on a null value_; nullSafe() is needed for nullable output.
     */
    public override fun toJson(writer: JsonWriter, value_: CommentsScreenData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
