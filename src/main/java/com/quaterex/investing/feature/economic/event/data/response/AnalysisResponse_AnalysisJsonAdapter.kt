/*
 * Converts one analysis article object to and from AnalysisResponse.Analysis, one field at a time.
 * Parsing stores each known key in a nullable local and skips unknown keys. Only after the closing
 * brace does it check that all ten fields were present, so keys may arrive in any order. Three
 * shared adapters, for String, long and int, do all value conversion, and writing emits the same
 * ten keys in declaration order.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AnalysisResponse_AnalysisJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisResponse.Analysis>() {

    /**
     * The position of a name in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order. Matching is exact, so a key spelled article_id does not match
     * article_ID; it is skipped and then reported as missing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "article_title",
            "article_ID",
            "article_time",
            "article_author",
            "article_author_ID",
            "author_num_articles",
            "article_data",
            "article_href",
            "related_image",
            "comments_cnt",
        )

    /**
     * One String adapter serves all six String fields, although it is requested under
     * articleTitle's name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "articleTitle",
        )

    /**
     * Requested for primitive long and shared by articleId, articleTime and articleAuthorId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "articleId",
        )

    /**
     * Used only for commentsCnt, so comments_cnt must hold a number that fits in an Int; a larger
     * value is rejected rather than widened.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "commentsCnt",
        )

    /**
     * Each local stays null until its key is read, so a null after the loop means the key was
     * absent, while a JSON null for a key is rejected at once by unexpectedNull. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AnalysisResponse.Analysis {
        var articleTitle: String? = null
        var articleId: Long? = null
        var articleTime: Long? = null
        var articleAuthor: String? = null
        var articleAuthorId: Long? = null
        var authorArticlesCnt: String? = null
        var articleData: String? = null
        var articleHref: String? = null
        var relatedImage: String? = null
        var commentsCnt: Int? = null

        // The reader must be positioned at an object; an array or primitive here throws before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articleTitle =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleTitle",
                            "article_title",
                            reader,
                        )
                }

                1 -> {
                    articleId =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleId",
                            "article_ID",
                            reader,
                        )
                }

                2 -> {
                    articleTime =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleTime",
                            "article_time",
                            reader,
                        )
                }

                3 -> {
                    articleAuthor =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleAuthor",
                            "article_author",
                            reader,
                        )
                }

                4 -> {
                    articleAuthorId =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleAuthorId",
                            "article_author_ID",
                            reader,
                        )
                }

                5 -> {
                    authorArticlesCnt =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "authorArticlesCnt",
                            "author_num_articles",
                            reader,
                        )
                }

                6 -> {
                    articleData =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleData",
                            "article_data",
                            reader,
                        )
                }

                7 -> {
                    articleHref =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "articleHref",
                            "article_href",
                            reader,
                        )
                }

                8 -> {
                    relatedImage =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "relatedImage",
                            "related_image",
                            reader,
                        )
                }

                // This is the only int field; the same key in NewsItemResponse is a nullable
                // String, so the two item shapes are not interchangeable.
                9 -> {
                    commentsCnt =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "commentsCnt",
                            "comments_cnt",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays, and
                    // leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the enclosing reader, such as the list adapter, resumes at
        // the next element.
        reader.endObject()
        // Arguments are evaluated in declaration order, so the first absent field is the one
        // reported. For example, an object holding only article_title and article_time throws
        // missingProperty for articleId, not for a later field.
        return AnalysisResponse.Analysis(
            articleTitle = articleTitle ?: throw missingProperty(
                "articleTitle",
                "article_title",
                reader,
            ),
            articleId = articleId ?: throw missingProperty(
                "articleId",
                "article_ID",
                reader,
            ),
            articleTime = articleTime ?: throw missingProperty(
                "articleTime",
                "article_time",
                reader,
            ),
            articleAuthor = articleAuthor ?: throw missingProperty(
                "articleAuthor",
                "article_author",
                reader,
            ),
            articleAuthorId = articleAuthorId ?: throw missingProperty(
                "articleAuthorId",
                "article_author_ID",
                reader,
            ),
            authorArticlesCnt = authorArticlesCnt ?: throw missingProperty(
                "authorArticlesCnt",
                "author_num_articles",
                reader,
            ),
            articleData = articleData ?: throw missingProperty(
                "articleData",
                "article_data",
                reader,
            ),
            articleHref = articleHref ?: throw missingProperty(
                "articleHref",
                "article_href",
                reader,
            ),
            relatedImage = relatedImage ?: throw missingProperty(
                "relatedImage",
                "related_image",
                reader,
            ),
            commentsCnt = commentsCnt ?: throw missingProperty(
                "commentsCnt",
                "comments_cnt",
                reader,
            ),
        )
    }

    /**
     * Writes all ten keys with the same spelling that fromJson reads, so the output parses back
     * into an equal Analysis.
     */
    override fun toJson(writer: JsonWriter, value: AnalysisResponse.Analysis?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_title")
        stringAdapter.toJson(writer, value.articleTitle)
        writer.name("article_ID")
        longAdapter.toJson(writer, value.articleId)
        writer.name("article_time")
        longAdapter.toJson(writer, value.articleTime)
        writer.name("article_author")
        stringAdapter.toJson(writer, value.articleAuthor)
        writer.name("article_author_ID")
        longAdapter.toJson(writer, value.articleAuthorId)
        writer.name("author_num_articles")
        stringAdapter.toJson(writer, value.authorArticlesCnt)
        writer.name("article_data")
        stringAdapter.toJson(writer, value.articleData)
        writer.name("article_href")
        stringAdapter.toJson(writer, value.articleHref)
        writer.name("related_image")
        stringAdapter.toJson(writer, value.relatedImage)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value.commentsCnt)
        writer.endObject()
    }

    /**
     * Names the handled type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AnalysisResponse.Analysis)"
}
