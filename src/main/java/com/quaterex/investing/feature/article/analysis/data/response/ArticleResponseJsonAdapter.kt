/*
 * Converts the top-level ArticleResponse object to and from JSON, handling only the "data" key.
 * The array under that key goes to a list adapter that Moshi builds for
 * List<ArticleResponse.Data>, and that adapter uses the Data adapter for each entry. Reading skips
 * unknown keys and fails if "data" is null or absent.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<ArticleResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ArticleResponse.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): ArticleResponse {
        reader.beginObject()
        var data: List<ArticleResponse.Data>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and if "data" appears twice the later list replaces
                // the earlier one.
                0 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                -1 -> {
                    // Index -1 means the key is not in options, so both its name and its value are
                    // consumed to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleResponse(data ?: throw Util.missingProperty("data_",
            "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity of 37 is the exact result length: 21 for "GeneratedJsonAdapter(",
        // 15 for "ArticleResponse" and 1 for ')'.
        val s =
            StringBuilder(37).append("GeneratedJsonAdapter(").append("ArticleResponse").append(')')
                .toString()
        return s
    }
}
