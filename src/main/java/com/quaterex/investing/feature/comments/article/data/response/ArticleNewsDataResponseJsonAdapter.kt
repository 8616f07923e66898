/*
 * Parses and writes the news response object, whose only recognised key is data. That key holds an
 * array, and a list adapter resolved at construction passes each element to the NewsData adapter.
 * Keys other than data are skipped together with their values, however deeply nested. A missing or
 * null data array throws, while an empty one yields an empty list.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ArticleNewsDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleNewsDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<NewsData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewsData::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ArticleNewsDataResponse {
        var data: List<NewsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data =
                    dataAdapter.fromJson(reader)
                        ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key.
                    // Without it, the next selectName would find a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleNewsDataResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: ArticleNewsDataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the name, and one parenthesis.
     */
    public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("ArticleNewsDataResponse").append(')') }
}
