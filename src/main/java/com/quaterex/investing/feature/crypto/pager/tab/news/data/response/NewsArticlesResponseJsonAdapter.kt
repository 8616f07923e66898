/*
 * Converts the top-level news response between JSON and NewsArticlesResponse through one object
 * whose only recognised key is "data". Its list is handed to a list adapter from Moshi, which in
 * turn uses the adapter Moshi supplies for Data.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.data.response

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * データクラスの[NewsArticlesResponse]と
 * JSONとの相互変換を行う[JsonAdapter]の実装クラス。
 */
class NewsArticlesResponseJsonAdapter(moshi: Moshi): JsonAdapter<NewsArticlesResponse>() {

    /**
     * The single name here has index 0, which is the index the when branch in fromJson matches on.
     */
    val options = Options.of("data")

    val dataListAdapter: JsonAdapter<List<NewsArticlesResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsArticlesResponse.Data::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): NewsArticlesResponse {
        reader.beginObject()
        var dataList: List<NewsArticlesResponse.Data>? = null


        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name without consuming it, so skipName must run
            // before skipValue. For example, in {"data":[],"meta":{}} the empty list is kept and
            // "meta" is discarded.
            when (reader.selectName(options)) {
                0 -> {
                    dataList = dataListAdapter.fromJson(reader)
                    if (dataList == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a missing "data" key fails here; an empty list is accepted, and if "data" repeats,
        // the last value wins.
        if (dataList == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return NewsArticlesResponse(data = dataList)
    }

    override fun toJson(writer: JsonWriter, value: NewsArticlesResponse?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 42 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(NewsArticlesResponse)") }
}
