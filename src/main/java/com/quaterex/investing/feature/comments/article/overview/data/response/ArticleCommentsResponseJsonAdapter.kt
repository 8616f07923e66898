/*
 * Reads and writes the outer ArticleCommentsResponse object, which has only the "data" key.
 * Parsing the list is delegated to a Moshi list adapter, which in turn uses the Data adapter for
 * each element. Unknown keys are skipped. "data" is required: a JSON null throws as soon as it is
 * read, and an absent key throws once the object has been fully read.
 */
package com.quaterex.investing.feature.comments.article.overview.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticleCommentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCommentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<ArticleCommentsResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ArticleCommentsResponse.Data::class.java),
            emptySet(),
            "data",
        )

    /**
     * 45 equals the result's length, 20 + 1 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter").append("(").append("ArticleCommentsResponse").append(")") }

    override fun fromJson(reader: JsonReader): ArticleCommentsResponse {
        var data_: List<ArticleCommentsResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "data" appears twice, the later list replaces the earlier one.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Reaching this point with data_ still null means the key never appeared, so
        // missingProperty is thrown.
        return ArticleCommentsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * Always writes the data key; a null list inside a value cannot occur because the property is
     * non-null.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleCommentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
