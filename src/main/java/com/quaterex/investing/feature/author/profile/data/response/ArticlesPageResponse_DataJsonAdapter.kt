/*
 * Reads and writes a Data entry, an object with the single key screen_data, and hands the inner
 * object to the ScreenData adapter obtained from Moshi. Keys other than screen_data are skipped. A
 * null or absent screen_data throws, so every Data built here holds screen data.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticlesPageResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesPageResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ArticlesPageResponse.ScreenData> = moshi.adapter(
        ArticlesPageResponse.ScreenData::class.java,
        emptySet(),
        "screenData"
    )

    override fun fromJson(reader: JsonReader): ArticlesPageResponse.Data {
        reader.beginObject()
        var screenData: ArticlesPageResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The unexpectedNull error names both the Kotlin property screenData and the JSON
                // key screen_data, so the message points at each.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "screenData", "screen_data", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        }
        return ArticlesPageResponse.Data(screenData)
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesPageResponse.Data?) {
        // Writing a null Data throws instead of emitting JSON null; wrapping the adapter with
        // nullSafe lets null through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * Capacity 47 fits the string exactly: 21 characters of prefix, 25 for
     * ArticlesPageResponse.Data and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ArticlesPageResponse.Data").append(')')
    }
}
