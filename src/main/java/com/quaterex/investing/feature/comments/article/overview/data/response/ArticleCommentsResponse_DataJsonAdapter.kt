/*
 * Reads and writes one ArticleCommentsResponse.Data element, an object with a single required
 * "screen_data" key. The nested object is handed to the ScreenData adapter that Moshi supplies.
 * Any other keys are skipped with their values. A JSON null throws unexpectedNull while reading. A
 * missing key throws missingProperty after endObject.
 */
package com.quaterex.investing.feature.comments.article.overview.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleCommentsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCommentsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ArticleCommentsResponse.ScreenData> =
        moshi.adapter(ArticleCommentsResponse.ScreenData::class.java, emptySet(), "screenData")

    /**
     * Capacity 50 covers the result's length, 20 + 1 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter").append("(").append("ArticleCommentsResponse.Data").append(")") }

    override fun fromJson(reader: JsonReader): ArticleCommentsResponse.Data {
        var screenData: ArticleCommentsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated screen_data key keeps only its last object.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
            }
        }
        reader.endObject()
        // Throws if the object closed without screen_data, e.g. for an empty object {}.
        return ArticleCommentsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCommentsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // The output always holds exactly the screen_data key, whatever extra keys the input had.
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
