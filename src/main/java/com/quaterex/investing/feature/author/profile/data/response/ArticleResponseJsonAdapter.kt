/*
 * Parses and serializes ArticleResponse with Moshi, mapping six JSON keys to properties through
 * three shared adapters for Long, String and Int. fromJson collects each field into a nullable
 * local while scanning the object in any key order. It builds the article only once endObject has
 * run, so every key must be present and non-null. toJson always writes all six keys in the
 * declared order.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ArticleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse>() {
    /**
     * Indices in this table drive the when branches in fromJson, so adding or reordering a key
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "article_ID",
        "article_title",
        "related_image",
        "article_time",
        "article_author",
        "comments_cnt"
    )

    /**
     * The article_ID and article_time fields share this Long adapter, just as the three string
     * fields share the one below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commentsCount")

    override fun fromJson(reader: JsonReader): ArticleResponse {
        var id: Long? = null
        var title: String? = null
        var image: String? = null
        var timestamp: Long? = null
        var author: String? = null
        var commentsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a JSON null immediately; a later repeat of the same key
                // overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "article_ID", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "article_title", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "related_image", reader)
                3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "article_time", reader)
                4 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "article_author", reader)
                5 -> commentsCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount", "comments_cnt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread for the next hasNext, so the
                    // value is skipped as well.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"article_ID":7,"article_title":"A","extra":true} skips extra, then fails here
        // on related_image because image is the first null local in this order.
        return ArticleResponse(
            id = id ?: throw Util.missingProperty("id", "article_ID", reader),
            title = title ?: throw Util.missingProperty("title", "article_title", reader),
            image = image ?: throw Util.missingProperty("image", "related_image", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "article_time", reader),
            author = author ?: throw Util.missingProperty("author", "article_author", reader),
            commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount", "comments_cnt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("article_title")
        stringAdapter.toJson(writer, value.title)
        writer.name("related_image")
        stringAdapter.toJson(writer, value.image)
        writer.name("article_time")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("article_author")
        stringAdapter.toJson(writer, value.author)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value.commentsCount)
        writer.endObject()
    }

    /**
     * 37 is the exact length of GeneratedJsonAdapter(ArticleResponse): 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArticleResponse").append(')')
    }
}
