/*
 * Converts InstrumentAnalysisItem to and from a six-key JSON object with Moshi's streaming reader
 * and writer. Three shared adapters, for String, primitive long and primitive int, are looked up
 * once in the constructor and reused across fields by type. fromJson gathers each recognised value
 * into a nullable local and skips unknown keys. It constructs the item after endObject, so every
 * key must appear with a non-null value. toJson emits all six keys in declaration order.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentAnalysisItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAnalysisItem>() {
    /**
     * The order here sets selectName's return value: article_author 0, article_ID 1, article_time
     * 2, article_title 3, comments_cnt 4, related_image 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "article_author", "article_ID",
            "article_time", "article_title", "comments_cnt", "related_image"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "articleAuthor")

    /**
     * Shared by article_ID and article_time; Long::class.javaPrimitiveType is long, so the !!
     * cannot throw.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "articleID")

    /**
     * A primitive int adapter, used only by comments_cnt.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commentsCount")

    override fun fromJson(reader: JsonReader): InstrumentAnalysisItem {
        reader.beginObject()

        // Each local stays null until its key is read, which is how missing keys are detected
        // after the loop.
        var articleAuthor: String? = null
        var articleID: Long? = null
        var articleTime: Long? = null
        var articleTitle: String? = null
        var commentsCount: Int? = null
        var relatedImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> articleAuthor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "articleAuthor",
                            "article_author", reader
                        )

                // A JSON null for a numeric key fails, just as it does for a string key.
                1 -> articleID =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "articleID",
                            "article_ID", reader
                        )

                2 -> articleTime =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "articleTime",
                            "article_time", reader
                        )

                3 -> articleTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "articleTitle",
                            "article_title", reader
                        )

                // The count is read as an Int, and a repeated key keeps the last value read.
                4 -> commentsCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "commentsCount",
                            "comments_cnt", reader
                        )

                5 -> relatedImage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "relatedImage",
                            "related_image", reader
                        )
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order; for example, an object lacking both
        // article_time and related_image fails on articleTime (article_time).
        return InstrumentAnalysisItem(
            articleAuthor = articleAuthor ?: throw Util.missingProperty(
                "articleAuthor",
                "article_author", reader
            ),
            articleID = articleID ?: throw Util.missingProperty(
                "articleID",
                "article_ID", reader
            ),
            articleTime = articleTime ?: throw Util.missingProperty(
                "articleTime",
                "article_time", reader
            ),
            articleTitle = articleTitle ?: throw Util.missingProperty(
                "articleTitle",
                "article_title", reader
            ),
            commentsCount = commentsCount ?: throw Util.missingProperty(
                "commentsCount",
                "comments_cnt", reader
            ),
            relatedImage = relatedImage ?: throw Util.missingProperty(
                "relatedImage",
                "related_image", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentAnalysisItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so a round trip keeps the field order.
        writer.beginObject()
        writer.name("article_author")
        stringAdapter.toJson(writer, value_.articleAuthor)
        writer.name("article_ID")
        longAdapter.toJson(writer, value_.articleID)
        writer.name("article_time")
        longAdapter.toJson(writer, value_.articleTime)
        writer.name("article_title")
        stringAdapter.toJson(writer, value_.articleTitle)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("related_image")
        stringAdapter.toJson(writer, value_.relatedImage)
        writer.endObject()
    }

    /**
     * A fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(InstrumentAnalysisItem)"
}
