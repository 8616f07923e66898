/*
 * Converts one article JSON object to ArticlesResponse.Article and back, mapping wire keys such as
 * article_ID and comments_cnt onto the Kotlin properties. Reading stores each known key in a local
 * nullable variable and skips unknown keys. It builds the Article only after the object closes, so
 * key order in the JSON does not matter. Writing emits all seven keys in a fixed order. Adapters
 * for Long, String, Int and the instrument list come from the Moshi instance at construction, and
 * properties of the same type share one adapter.
 */
package com.quaterex.investing.feature.analysis.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesResponse_ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesResponse.Article>() {
    /**
     * Positions in this list are the indexes selectName returns, and each when branch in fromJson
     * depends on them; for example article_time is index 2 and feeds timestamp. Reordering or
     * inserting a key here means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("article_ID", "article_title", "article_time", "article_author", "related_image", "comments_cnt", "tickers")

    /**
     * Reads and writes primitive longs, and serves both article_ID and article_time.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by title, author and image, which are all non-null strings.
     */
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val commentsCountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commentsCount")

    private val instrumentsAdapter: JsonAdapter<List<ArticlesResponse.Instrument>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ArticlesResponse.Instrument::class.java),
            emptySet(),
            "instruments",
        )

    override fun fromJson(reader: JsonReader): ArticlesResponse.Article {
        var id: Long? = null
        var title: String? = null
        var timestamp: Long? = null
        var author: String? = null
        var image: String? = null
        var commentsCount: Int? = null
        var instruments: List<ArticlesResponse.Instrument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in one object, the later value wins, because each branch
            // simply reassigns its variable.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is consumed name first, then value, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "article_ID", reader)
                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "article_title", reader)
                2 -> timestamp = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "article_time", reader)
                3 -> author = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "article_author", reader)
                4 -> image = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "related_image", reader)
                5 -> commentsCount = commentsCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commentsCount", "comments_cnt", reader)
                // tickers is the only optional property: an explicit null and a missing key both
                // leave instruments null without an exception.
                6 -> instruments = instrumentsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key that never appeared still holds null here and raises a missing-property
        // error naming both the Kotlin property and the JSON key.
        return ArticlesResponse.Article(
            id = id ?: throw Util.missingProperty("id", "article_ID", reader),
            title = title ?: throw Util.missingProperty("title", "article_title", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "article_time", reader),
            author = author ?: throw Util.missingProperty("author", "article_author", reader),
            image = image ?: throw Util.missingProperty("image", "related_image", reader),
            commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount", "comments_cnt", reader),
            instruments = instruments,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesResponse.Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_ID")
        idAdapter.toJson(writer, value_.id)
        writer.name("article_title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("article_time")
        idAdapter.toJson(writer, value_.timestamp)
        writer.name("article_author")
        titleAdapter.toJson(writer, value_.author)
        writer.name("related_image")
        titleAdapter.toJson(writer, value_.image)
        writer.name("comments_cnt")
        commentsCountAdapter.toJson(writer, value_.commentsCount)
        writer.name("tickers")
        instrumentsAdapter.toJson(writer, value_.instruments)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the label: 21 characters of prefix, 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ArticlesResponse.Article").append(')')
    }
}
