/*
 * Converts the outer data object to ArticlesResponse.Data and back, passing the nested screen_data
 * object to whatever ScreenData adapter the Moshi instance supplies. screen_data is required and
 * non-null, while screen_layout is an optional string. Reading gathers both keys in any order,
 * ignoring others, before it constructs Data. Writing always emits both keys, screen_data first.
 */
package com.quaterex.investing.feature.analysis.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticlesResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_layout")

    private val screenDataAdapter: JsonAdapter<ArticlesResponse.ScreenData> =
        moshi.adapter(ArticlesResponse.ScreenData::class.java, emptySet(), "screenData")

    private val screenLayoutAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "screenLayout")

    override fun fromJson(reader: JsonReader): ArticlesResponse.Data {
        var screenData: ArticlesResponse.ScreenData? = null
        var screenLayout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for screen_data is rejected here at once, rather than at the
                // missing-property check after the loop.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                // There is no null check here, so an explicit null and an absent key both give a
                // null screenLayout.
                1 -> screenLayout = screenLayoutAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ArticlesResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
            screenLayout = screenLayout,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.name("screen_layout")
        screenLayoutAdapter.toJson(writer, value_.screenLayout)
        writer.endObject()
    }

    /**
     * 43 equals the label length: 21 prefix characters, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ArticlesResponse.Data").append(')')
    }
}
