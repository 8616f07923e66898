/*
 * Maps one analysis entry between JSON and RelatedArticlesResponse.AnalysisItem. Seventeen JSON
 * keys, such as "article_ID" and "body_len", are matched by their position in options and read
 * into local nulls. The object is built only after the closing brace, so every key is required and
 * none may be null. Three shared adapters, one each for String, Long and Int, serve every field of
 * that type. toJson writes the same seventeen keys in the same order as options.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [RelatedArticlesResponse.AnalysisItem].
 */
class RelatedArticlesResponse_AnalysisItemJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticlesResponse.AnalysisItem>() {
    /**
     * Each name's index equals its branch number in fromJson: "article_ID" at 2 goes to
     * longAdapter for articleId, and "body_len" at 16 goes to intAdapter. Inserting a name in the
     * middle shifts every later index, so the branches must be renumbered with it.
     */
    private val options = JsonReader.Options.of(
        "hash",
        "article_title",
        "article_ID",
        "article_masterid",
        "article_time",
        "article_is_video",
        "article_author",
        "article_author_ID",
        "author_num_articles",
        "article_data",
        "article_href",
        "itemType",
        "itemCategoryTags",
        "related_image",
        "comments_cnt",
        "is_partial",
        "body_len"
    )
    /**
     * This single String adapter reads and writes all ten string fields; "hash" is only the name
     * passed with the request. Moshi's JsonReader.nextString returns a number in its text form, so
     * "article_is_video": 1 is read as "1".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hash")
    /**
     * Serves the four Long fields: articleId, articleMasterId, articleTime and articleAuthorId.
     * Moshi's nextLong also parses a quoted number, so "article_ID": "123" becomes 123.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "articleId")
    /**
     * Serves the three Int fields. itemCategoryTags is read as one number, not a list. A value
     * outside the Int range, such as 3000000000, fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "itemCategoryTags")

    /**
     * The capacity of 58 is the exact output length: 21 for the prefix, 36 for the dotted class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("RelatedArticlesResponse.AnalysisItem").append(')') }

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. An explicit JSON null for
     * any key throws at once, and the error names both the Kotlin property and the JSON key, for
     * example articleTitle and article_title.
     */
    override fun fromJson(reader: JsonReader): RelatedArticlesResponse.AnalysisItem {
        var hash: String? = null
        var articleTitle: String? = null
        var articleId: Long? = null
        var articleMasterId: Long? = null
        var articleTime: Long? = null
        var articleIsVideo: String? = null
        var articleAuthor: String? = null
        var articleAuthorId: Long? = null
        var authorNumArticles: String? = null
        var articleData: String? = null
        var articleHref: String? = null
        var itemType: String? = null
        var itemCategoryTags: Int? = null
        var relatedImage: String? = null
        var commentsCnt: Int? = null
        var isPartial: String? = null
        var bodyLen: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
                        reader)
                1 -> articleTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleTitle",
                        "article_title", reader)
                2 -> articleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
                        "article_ID", reader)
                3 -> articleMasterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleMasterId",
                        "article_masterid", reader)
                4 -> articleTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleTime",
                        "article_time", reader)
                5 -> articleIsVideo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleIsVideo",
                        "article_is_video", reader)
                6 -> articleAuthor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleAuthor",
                        "article_author", reader)
                7 -> articleAuthorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleAuthorId",
                        "article_author_ID", reader)
                8 -> authorNumArticles = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authorNumArticles", "author_num_articles", reader)
                9 -> articleData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleData",
                        "article_data", reader)
                10 -> articleHref = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleHref",
                        "article_href", reader)
                11 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                        "itemType", reader)
                12 -> itemCategoryTags = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCategoryTags",
                        "itemCategoryTags", reader)
                13 -> relatedImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedImage",
                        "related_image", reader)
                14 -> commentsCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCnt",
                        "comments_cnt", reader)
                15 -> isPartial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPartial",
                        "is_partial", reader)
                16 -> bodyLen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyLen",
                        "body_len", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the next loop pass starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing-key error is
        // raised only after the entry has been consumed to its end.
        reader.endObject()
        // Kotlin evaluates the arguments in order, so the first missing key in this sequence is
        // the one reported. If both "hash" and "body_len" are absent, the error names hash.
        return RelatedArticlesResponse.AnalysisItem(
                hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
                articleTitle = articleTitle ?: throw Util.missingProperty("articleTitle", "article_title", reader),
                articleId = articleId ?: throw Util.missingProperty("articleId", "article_ID", reader),
                articleMasterId = articleMasterId ?: throw Util.missingProperty("articleMasterId",
                        "article_masterid", reader),
                articleTime = articleTime ?: throw Util.missingProperty("articleTime", "article_time", reader),
                articleIsVideo = articleIsVideo ?: throw Util.missingProperty("articleIsVideo", "article_is_video",
                        reader),
                articleAuthor = articleAuthor ?: throw Util.missingProperty("articleAuthor", "article_author", reader),
                articleAuthorId = articleAuthorId ?: throw Util.missingProperty("articleAuthorId",
                        "article_author_ID", reader),
                authorNumArticles = authorNumArticles ?: throw Util.missingProperty("authorNumArticles",
                        "author_num_articles", reader),
                articleData = articleData ?: throw Util.missingProperty("articleData", "article_data", reader),
                articleHref = articleHref ?: throw Util.missingProperty("articleHref", "article_href", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                itemCategoryTags = itemCategoryTags ?: throw Util.missingProperty("itemCategoryTags",
                        "itemCategoryTags", reader),
                relatedImage = relatedImage ?: throw Util.missingProperty("relatedImage", "related_image", reader),
                commentsCnt = commentsCnt ?: throw Util.missingProperty("commentsCnt", "comments_cnt", reader),
                isPartial = isPartial ?: throw Util.missingProperty("isPartial", "is_partial", reader),
                bodyLen = bodyLen ?: throw Util.missingProperty("bodyLen", "body_len", reader)
        )
    }

    /**
     * Every key is written on each call, in the same order as options. Because no field is
     * optional, no key is ever left out of the output.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse.AnalysisItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("article_title")
        stringAdapter.toJson(writer, value_.articleTitle)
        writer.name("article_ID")
        longAdapter.toJson(writer, value_.articleId)
        writer.name("article_masterid")
        longAdapter.toJson(writer, value_.articleMasterId)
        writer.name("article_time")
        longAdapter.toJson(writer, value_.articleTime)
        writer.name("article_is_video")
        stringAdapter.toJson(writer, value_.articleIsVideo)
        writer.name("article_author")
        stringAdapter.toJson(writer, value_.articleAuthor)
        writer.name("article_author_ID")
        longAdapter.toJson(writer, value_.articleAuthorId)
        writer.name("author_num_articles")
        stringAdapter.toJson(writer, value_.authorNumArticles)
        writer.name("article_data")
        stringAdapter.toJson(writer, value_.articleData)
        writer.name("article_href")
        stringAdapter.toJson(writer, value_.articleHref)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("itemCategoryTags")
        intAdapter.toJson(writer, value_.itemCategoryTags)
        writer.name("related_image")
        stringAdapter.toJson(writer, value_.relatedImage)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value_.commentsCnt)
        writer.name("is_partial")
        stringAdapter.toJson(writer, value_.isPartial)
        writer.name("body_len")
        intAdapter.toJson(writer, value_.bodyLen)
        writer.endObject()
    }
}
