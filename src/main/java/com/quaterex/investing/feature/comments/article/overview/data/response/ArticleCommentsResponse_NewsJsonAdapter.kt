/*
 * Reads and writes one ArticleCommentsResponse.News entry, an object whose single required key
 * "comments" holds a list of Comment. Elements are parsed by the list adapter Moshi returns for
 * List<Comment>. Unrecognised keys are skipped. An explicit null or a missing "comments" key
 * throws, so every parsed entry carries a non-null list, which may be empty.
 */
package com.quaterex.investing.feature.comments.article.overview.data.response

import com.quaterex.investing.service.comments.data.response.Comment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticleCommentsResponse_NewsJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCommentsResponse.News>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    private val commentsAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(), "comments")

    /**
     * 50 equals the result's length, 20 + 1 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter").append("(").append("ArticleCommentsResponse.News").append(")") }

    override fun fromJson(reader: JsonReader): ArticleCommentsResponse.News {
        var comments: List<Comment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Fails immediately on "comments": null rather than yielding an empty list.
                0 -> comments = commentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comments", "comments", reader)
            }
        }
        reader.endObject()
        // Thrown here when the key was absent, for example for {"id":1}, since unknown keys are
        // skipped.
        return ArticleCommentsResponse.News(
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCommentsResponse.News?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        // Only the comments key is written back; skipped input keys are lost in a round trip.
        commentsAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
