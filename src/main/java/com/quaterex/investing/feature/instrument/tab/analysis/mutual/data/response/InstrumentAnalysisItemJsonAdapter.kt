/*
 * Converts between InstrumentAnalysisItem and a JSON object with six known keys. fromJson reads
 * the keys in any order into nullable locals, using one shared adapter per value type. Unknown
 * keys are skipped. It throws unexpectedNull as soon as a known key holds null. Once the object
 * ends, it throws missingProperty for the first absent key in constructor order. toJson writes all
 * six keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class InstrumentAnalysisItemJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentAnalysisItem>() {

    /**
     * Each key's position here is the index returned by selectName, which the when branches 0 to 5
     * depend on; reordering this list without them would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "article_author",
            "article_ID",
            "article_time",
            "article_title",
            "comments_cnt",
            "related_image",
        )

    /**
     * The same String adapter serves article_author, article_title and related_image.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "articleAuthor")

    /**
     * The same Long adapter serves both article_ID and article_time.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "articleID")

    /**
     * Moshi's int reading throws JsonDataException for numbers that are not exact ints, for
     * example 2147483648 or 3.5.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "commentsCount")

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. For input
     * {"article_ID": 5, "extra": 1}, extra is skipped and the build below fails on articleAuthor
     * first, even though five keys are missing.
     */
    override fun fromJson(reader: JsonReader): InstrumentAnalysisItem {
        var _articleAuthor: String? = null
        var _articleID: Long? = null
        var _articleTime: Long? = null
        var _articleTitle: String? = null
        var _commentsCount: Int? = null
        var _relatedImage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _articleAuthor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "articleAuthor",
                        "article_author",
                        reader,
                    )

                1 -> _articleID = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "articleID",
                        "article_ID",
                        reader,
                    )

                2 -> _articleTime = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "articleTime",
                        "article_time",
                        reader,
                    )

                3 -> _articleTitle = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "articleTitle",
                        "article_title",
                        reader,
                    )

                4 -> _commentsCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "commentsCount",
                        "comments_cnt",
                        reader,
                    )

                5 -> _relatedImage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "relatedImage",
                        "related_image",
                        reader,
                    )

                -1 -> {
                    // The name and its value are both consumed so an unknown nested object or
                    // array does not break the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The elvis checks run in argument order, so the error always reports the earliest missing
        // property in this list.
        return InstrumentAnalysisItem(
            articleAuthor = _articleAuthor
                ?: throw missingProperty(
                    "articleAuthor",
                    "article_author",
                    reader,
                ),
            articleID = _articleID
                ?: throw missingProperty(
                    "articleID",
                    "article_ID",
                    reader,
                ),
            articleTime = _articleTime
                ?: throw missingProperty(
                    "articleTime",
                    "article_time",
                    reader,
                ),
            articleTitle = _articleTitle
                ?: throw missingProperty(
                    "articleTitle",
                    "article_title",
                    reader,
                ),
            commentsCount = _commentsCount
                ?: throw missingProperty(
                    "commentsCount",
                    "comments_cnt",
                    reader,
                ),
            relatedImage = _relatedImage
                ?: throw missingProperty(
                    "relatedImage",
                    "related_image",
                    reader,
                ),
        )
    }

    /**
     * Only a non-null item can be written; a null value throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InstrumentAnalysisItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so output always has all six
        // keys.
        writer.beginObject()
        writer.name("article_author")
        stringAdapter.toJson(writer, value.articleAuthor)

        writer.name("article_ID")
        longAdapter.toJson(writer, value.articleID)

        writer.name("article_time")
        longAdapter.toJson(writer, value.articleTime)

        writer.name("article_title")
        stringAdapter.toJson(writer, value.articleTitle)

        writer.name("comments_cnt")
        intAdapter.toJson(writer, value.commentsCount)

        writer.name("related_image")
        stringAdapter.toJson(writer, value.relatedImage)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentAnalysisItem)"
}
