/*
 * Converts the ArticleResponse.Data wrapper, whose only key "screen_data" holds one ScreenData
 * object, and passes that object to an adapter Moshi resolves for ScreenData. Unknown keys are
 * skipped. If "screen_data" is null, parsing fails with unexpectedNull, and if it is absent,
 * parsing fails with missingProperty.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<ArticleResponse.ScreenData> =
        moshi.adapter(ArticleResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): ArticleResponse.Data {
        reader.beginObject()
        var screenData: ArticleResponse.ScreenData? = null

        while (reader.hasNext()) {
            // Index 0 is "screen_data", the only entry in options, so every other key yields -1.
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData",
                            "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // screenData can still be null here only when the key never appeared, because a JSON null
        // already threw inside the loop.
        return ArticleResponse.Data(screenData ?: throw Util.missingProperty("screenData",
            "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity of 42 is the exact result length: 21 for "GeneratedJsonAdapter(",
        // 20 for "ArticleResponse.Data" and 1 for ')'.
        val s =
            StringBuilder(42).append("GeneratedJsonAdapter(").append("ArticleResponse.Data")
                .append(')').toString()
        return s
    }
}
