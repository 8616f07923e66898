/*
 * Maps a screen_data object to InstrumentNewsResponseScreenData, using a list adapter for the news
 * items and a nullable Int adapter for the page number. Unlike news, next_page may be missing or
 * null without an error.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InstrumentNewsResponseScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentNewsResponseScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("news", "next_page")

    private val newsAdapter: JsonAdapter<List<NewsItemData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NewsItemData::class.java),
            emptySet(), "news")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so this adapter is typed Int? and
     * can hold an absent page.
     */
    private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "nextPage")

    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "InstrumentNewsResponseScreenData" +
            ")"

    public override fun fromJson(reader: JsonReader): InstrumentNewsResponseScreenData {
        var news: List<NewsItemData>? = null
        var nextPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> news = newsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("news", "news", reader)
                // There is no null check here, so a JSON null and an omitted key both leave
                // nextPage null; for example, {"news":[]} yields nextPage = null.
                1 -> nextPage = nextPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only news is checked for presence; a missing news key throws a missing-property error.
        return InstrumentNewsResponseScreenData(
            news = news ?: throw Util.missingProperty("news", "news", reader),
            nextPage = nextPage
        )
    }

    /**
     * Writes news and then next_page, passing a null nextPage straight to the nullable adapter.
     */
    public override fun toJson(writer: JsonWriter, value: InstrumentNewsResponseScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        newsAdapter.toJson(writer, value.news)
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }
}
