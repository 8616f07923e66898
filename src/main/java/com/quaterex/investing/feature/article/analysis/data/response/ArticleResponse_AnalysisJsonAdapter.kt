/*
 * Converts one ArticleResponse.Analysis entry to and from JSON, matching its eleven keys through a
 * prebuilt options table. Each value is handed to a shared String, Long or Int adapter. fromJson
 * gathers values into nullable locals while it walks the object and builds the data class only
 * after endObject, so every key must be present with a non-null value. toJson writes the same
 * eleven keys, so an object it writes can be read back into an equal value.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleResponse_AnalysisJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.Analysis>() {
    /**
     * Order matters here, because each key's position is the index that selectName returns and
     * that the when branches in fromJson test; adding or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article_title",
        "article_ID",
        "article_time",
        "article_author",
        "article_author_ID",
        "author_num_articles",
        "article_data",
        "article_href",
        "itemType",
        "related_image",
        "comments_cnt")
    /**
     * This single String adapter serves all seven String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "articleTitle")
    /**
     * javaPrimitiveType gives the primitive long class, so Moshi supplies its built-in primitive
     * adapter, and this one instance reads article_ID, article_time and article_author_ID.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "articleId")
    /**
     * Used only for comments_cnt.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "commentsCnt")

    /**
     * Each local stays null until its key is read, which lets the final constructor call tell a
     * missing key apart from one that was present.
     */
    override fun fromJson(reader: JsonReader): ArticleResponse.Analysis {
        reader.beginObject()
        var articleTitle: String? = null
        var articleId: Long? = null
        var articleTime: Long? = null
        var articleAuthor: String? = null
        var articleAuthorId: Long? = null
        var authorArticlesCnt: String? = null
        var articleData: String? = null
        var articleHref: String? = null
        var itemType: String? = null
        var relatedImage: String? = null
        var commentsCnt: Int? = null

        while (reader.hasNext()) {
            // For example, the key "article_href" selects index 7 and fills articleHref, while a
            // key such as "summary" selects -1.
            when (reader.selectName(options)) {
                0 -> articleTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleTitle",
                            "article_title", reader)
                1 -> articleId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleId", "article_ID", reader)
                2 -> articleTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleTime",
                            "article_time", reader)
                3 -> articleAuthor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleAuthor",
                            "article_author", reader)
                4 -> articleAuthorId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleAuthorId",
                            "article_author_ID", reader)
                5 -> authorArticlesCnt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorArticlesCnt",
                            "author_num_articles", reader)
                6 -> articleData = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleData",
                            "article_data", reader)
                7 -> articleHref = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articleHref",
                            "article_href", reader)
                8 -> itemType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                9 -> relatedImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("relatedImage",
                            "related_image", reader)
                // As in every branch, a repeated key overwrites the earlier value, and only a null
                // value is rejected.
                10 -> commentsCnt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentsCnt",
                            "comments_cnt", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in constructor order, so the first absent key decides the error;
        // for example, an object lacking both article_ID and comments_cnt reports article_ID.
        return ArticleResponse.Analysis(articleTitle
            ?: throw Util.missingProperty("articleTitle", "article_title", reader),
            articleId
                ?: throw Util.missingProperty("articleId",
                    "article_ID", reader),
            articleTime
                ?: throw Util.missingProperty("articleTime",
                    "article_time", reader),
            articleAuthor
                ?: throw Util.missingProperty("articleAuthor",
                    "article_author", reader),
            articleAuthorId
                ?: throw Util.missingProperty("articleAuthorId",
                    "article_author_ID", reader),
            authorArticlesCnt
                ?: throw Util.missingProperty("authorArticlesCnt",
                    "author_num_articles", reader),
            articleData
                ?: throw Util.missingProperty("articleData", "article_data", reader),
            articleHref
                ?: throw Util.missingProperty("articleHref", "article_href", reader),
            itemType ?: throw Util.missingProperty("itemType",
                "itemType", reader),
            relatedImage
                ?: throw Util.missingProperty("relatedImage",
                    "related_image", reader),
            commentsCnt
                ?: throw Util.missingProperty("commentsCnt",
                    "comments_cnt", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ArticleResponse.Analysis?) {
        // Passing null throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the JSON names rather than the
        // Kotlin property names, so fromJson can read the output.
        writer.beginObject()
        writer.name("article_title")
        stringAdapter.toJson(writer, value_.articleTitle)
        writer.name("article_ID")
        longAdapter.toJson(writer, value_.articleId)
        writer.name("article_time")
        longAdapter.toJson(writer, value_.articleTime)
        writer.name("article_author")
        stringAdapter.toJson(writer, value_.articleAuthor)
        writer.name("article_author_ID")
        longAdapter.toJson(writer, value_.articleAuthorId)
        writer.name("author_num_articles")
        stringAdapter.toJson(writer, value_.authorArticlesCnt)
        writer.name("article_data")
        stringAdapter.toJson(writer, value_.articleData)
        writer.name("article_href")
        stringAdapter.toJson(writer, value_.articleHref)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("related_image")
        stringAdapter.toJson(writer, value_.relatedImage)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value_.commentsCnt)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity of 46 is the exact result length: 21 for "GeneratedJsonAdapter(",
        // 24 for "ArticleResponse.Analysis" and 1 for ')'.
        val s =
            StringBuilder(46).append("GeneratedJsonAdapter(").append("ArticleResponse.Analysis")
                .append(')').toString()
        return s
    }
}
