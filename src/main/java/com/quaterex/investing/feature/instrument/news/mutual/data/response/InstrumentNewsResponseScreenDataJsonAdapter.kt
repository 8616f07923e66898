/*
 * Maps one "screen_data" object to InstrumentNewsResponseScreenData and back. The news list is
 * required and goes to a list adapter that parses each NewsItemData in turn, while next_page uses
 * a boxed Integer adapter and may be missing or null without error. Unknown keys are skipped, and
 * the two values are assembled only after the object closes.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentNewsResponseScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentNewsResponseScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("news", "next_page")

    private val newsAdapter: JsonAdapter<List<NewsItemData>> =
        moshi.adapter<List<NewsItemData>>(Types.newParameterizedType(List::class.java, NewsItemData::class.java), emptySet(), "news")

    /**
     * Int::class.javaObjectType selects the boxed Integer type, whose standard Moshi adapter
     * accepts JSON null, unlike the primitive int adapter.
     */
    private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): InstrumentNewsResponseScreenData {
        var news: List<NewsItemData>? = null
        // Stays null when next_page is never seen, which is a valid result rather than an error.
        var nextPage: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    news = newsAdapter.fromJson(reader)
                    if (news == null) throw unexpectedNull("news", "news", reader)
                }
                // No null check here: {"news":[],"next_page":null} and {"news":[]} both give
                // nextPage = null.
                1 -> nextPage = nextPageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return InstrumentNewsResponseScreenData(news = news ?: throw missingProperty("news", "news",
            reader), nextPage = nextPage
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentNewsResponseScreenData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("news")
        newsAdapter.toJson(writer, value.news)

        writer.name("next_page")
        // A null nextPage reaches the writer as a null value; whether the key then appears depends
        // on the writer's serializeNulls setting.
        nextPageAdapter.toJson(writer, value.nextPage)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentNewsResponseScreenData)"
}
