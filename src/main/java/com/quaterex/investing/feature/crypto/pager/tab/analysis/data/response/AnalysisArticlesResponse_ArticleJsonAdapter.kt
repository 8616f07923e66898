/*
 * Reads and writes one analysis article with Moshi, mapping seven JSON keys to Article properties.
 * fromJson collects each value into a nullable local by matching keys through the options table,
 * then builds the Article, so keys can appear in any order. Only three adapters are fetched from
 * Moshi for the scalar fields: the Long one serves both id and timestamp, and the String one
 * serves title, author and image.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnalysisArticlesResponse_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisArticlesResponse.Article>() {
    /**
     * Each key's position here is its branch number in fromJson's when, so reordering or adding
     * keys means renumbering those branches.
     */
    private val options = JsonReader.Options.of("article_ID",
            "article_title",
            "article_time",
            "article_author",
            "related_image",
            "comments_cnt",
            "tickers")
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(), "id")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "title")
    private val commentsCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "commentsCount")
    /**
     * Declared nullable, so a null tickers value is kept rather than rejected.
     */
    private val instrumentsAdapter: JsonAdapter<List<AnalysisArticlesResponse.Instrument>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AnalysisArticlesResponse.Instrument::class.java), setOf(), "instruments")

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticlesResponse.Article)"

    override fun fromJson(reader: JsonReader): AnalysisArticlesResponse.Article {
        // Locals start null so that, after the loop, a null marks a required key that never
        // appeared.
        var id: Long? = null
        var title: String? = null
        var timestamp: Long? = null
        var author: String? = null
        var image: String? = null
        var commentsCount: Int? = null
        var instruments: List<AnalysisArticlesResponse.Instrument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any required key throws unexpectedNull at once, naming both
                    // the property and its JSON key.
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "article_ID", reader)
                    }
                }

                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "article_title", reader)
                    }
                }

                2 -> {
                    // The id adapter is reused because article_time is also a Long.
                    timestamp = idAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw unexpectedNull("timestamp", "article_time", reader)
                    }
                }

                3 -> {
                    author = titleAdapter.fromJson(reader)
                    if (author == null) {
                        throw unexpectedNull("author", "article_author", reader)
                    }
                }

                4 -> {
                    image = titleAdapter.fromJson(reader)
                    if (image == null) {
                        throw unexpectedNull("image", "related_image", reader)
                    }
                }

                5 -> {
                    commentsCount = commentsCountAdapter.fromJson(reader)
                    if (commentsCount == null) {
                        throw unexpectedNull("commentsCount", "comments_cnt", reader)
                    }
                }

                // No null check: tickers may be null or absent, which leaves instruments null.
                6 -> {
                    instruments = instrumentsAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-key checks, so a missing key is reported only after
        // the whole object is consumed.
        reader.endObject()
        // Worked case:
        // {"article_ID":5,"article_title":"T","article_time":1,"article_author":"A","related_image":"i","comments_cnt":0}
        // yields an Article with instruments null. Dropping comments_cnt instead throws
        // missingProperty naming commentsCount and comments_cnt. A repeated key keeps its last
        // value.
        return AnalysisArticlesResponse.Article(
            id ?: throw missingProperty("id", "article_ID", reader),
            title ?: throw missingProperty("title", "article_title", reader),
            timestamp ?: throw missingProperty("timestamp", "article_time", reader),
            author ?: throw missingProperty("author", "article_author", reader),
            image ?: throw missingProperty("image", "related_image", reader),
            commentsCount ?: throw missingProperty("commentsCount", "comments_cnt", reader),
            instruments
        )
    }

    /**
     * Writes all seven keys in the same order as options. tickers is written even when instruments
     * is null, and that null is passed on to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: AnalysisArticlesResponse.Article?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_ID")
        idAdapter.toJson(writer, value.id)
        writer.name("article_title")
        titleAdapter.toJson(writer, value.title)
        writer.name("article_time")
        idAdapter.toJson(writer, value.timestamp)
        writer.name("article_author")
        titleAdapter.toJson(writer, value.author)
        writer.name("related_image")
        titleAdapter.toJson(writer, value.image)
        writer.name("comments_cnt")
        commentsCountAdapter.toJson(writer, value.commentsCount)
        writer.name("tickers")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }
}
