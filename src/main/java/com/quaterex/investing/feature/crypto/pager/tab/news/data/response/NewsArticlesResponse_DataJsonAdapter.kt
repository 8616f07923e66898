/*
 * Converts NewsArticlesResponse.Data, an object that pairs a "screen_data" object with a
 * "screen_layout" string, and both fields are required. fromJson decodes the nested object through
 * the ScreenData adapter that Moshi supplies, which in turn reads the article lists. toJson writes
 * the two keys back in the same order.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.data.response

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * データクラスの[NewsArticlesResponse.Data]と
 * JSONとの相互変換を行う[JsonAdapter]の実装クラス。
 */
class NewsArticlesResponse_DataJsonAdapter(moshi: Moshi): JsonAdapter<NewsArticlesResponse.Data>() {

    /**
     * Index 0 is "screen_data" and index 1 is "screen_layout", matching the when branches below.
     */
    val options = Options.of("screen_data", "screen_layout")

    val screenDataAdapter: JsonAdapter<NewsArticlesResponse.ScreenData> = moshi.adapter(
        NewsArticlesResponse.ScreenData::class.java,
        emptySet(),
        "screenData"
    )
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "screenLayout"
    )

    override fun fromJson(reader: JsonReader): NewsArticlesResponse.Data {
        reader.beginObject()

        var screenData: NewsArticlesResponse.ScreenData? = null
        var screenLayout: String? = null

        // Keys may arrive in any order; unknown ones are skipped and a repeated one overwrites the
        // earlier value.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either field fails immediately, before the rest of the
                    // object is read.
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
                1 -> {
                    screenLayout = stringAdapter.fromJson(reader)
                    if (screenLayout == null) {
                        throw Util.unexpectedNull("screenLayout", "screen_layout", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Both checks come after endObject, so for example {"screen_data":{...}} with no layout
        // fails on the second check after the nested data has already been fully parsed.
        if (screenData == null) throw Util.missingProperty("screenData", "screen_data", reader)
        if (screenLayout == null) throw Util.missingProperty("screenLayout", "screen_layout", reader)

        return NewsArticlesResponse.Data(
            screenData = screenData,
            screenLayout = screenLayout
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsArticlesResponse.Data?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.name("screen_layout")
        stringAdapter.toJson(writer, value.screenLayout)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(NewsArticlesResponse.Data)") }
}
