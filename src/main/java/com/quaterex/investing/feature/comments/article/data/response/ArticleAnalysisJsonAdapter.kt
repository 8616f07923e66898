/*
 * Maps the JSON keys article_title, article_time and article_author onto ArticleAnalysis; all
 * three are required. A single String adapter serves both the title and the author, and a separate
 * Long adapter handles article_time. fromJson collects each value in a nullable local and rejects
 * explicit nulls as they are read. It checks for absent keys only once the object is closed.
 * toJson always emits the three keys in that fixed order.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ArticleAnalysisJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleAnalysis>() {
    /**
     * Order matters: selectName returns 0, 1 or 2 by position in this list, and the when branches
     * below rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article_title", "article_time", "article_author")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val createdAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAt")

    public override fun fromJson(reader: JsonReader): ArticleAnalysis {
        var title: String? = null
        var createdAt: Long? = null
        var author: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title =
                    titleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "article_title", reader)
                1 -> createdAt =
                    createdAtAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "article_time", reader)
                // The author is read with titleAdapter, the only String adapter this class holds.
                2 -> author =
                    titleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("author", "article_author", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"article_title":"A","article_author":"B"}, the loop ends with
        // createdAt still null, so this step throws for article_time.
        return ArticleAnalysis(
            title = title ?: throw missingProperty("title", "article_title", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "article_time", reader),
            author = author ?: throw missingProperty("author", "article_author", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: ArticleAnalysis?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_title")
        titleAdapter.toJson(writer, value.title)
        writer.name("article_time")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("article_author")
        titleAdapter.toJson(writer, value.author)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ArticleAnalysis").append(')') }
}
