/*
 * Converts the news page object to and from InstrumentNewsResponseScreenData. fromJson collects
 * "news" through a list adapter and "next_page" through a boxed-integer adapter, and skips any
 * other key. Only the news list is required.
 */
package com.quaterex.investing.feature.instrument.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentNewsResponseScreenDataJsonAdapter(
  moshi: Moshi
    ) : JsonAdapter<InstrumentNewsResponseScreenData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("news", "next_page")

  private val newsListAdapter: JsonAdapter<List<NewsItemData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsItemData::class.java),
      emptySet(), "news")

  /**
   * The boxed Integer type lets the adapter return null for a JSON null instead of failing.
   */
  private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nextPage")

  override fun fromJson(reader: JsonReader): InstrumentNewsResponseScreenData {
    var news: List<NewsItemData>? = null
    var nextPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> news = newsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news",
            reader)
        // There is no null check, so an explicit null and a missing key both leave nextPage null
        // and look the same afterwards.
        1 -> nextPage = nextPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentNewsResponseScreenData(
        news = news ?: throw Util.missingProperty("news", "news", reader),
        nextPage = nextPage
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentNewsResponseScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    newsListAdapter.toJson(writer, value_.news)
    writer.name("next_page")
    // When nextPage is null a null value is written, and whether the key then appears depends on
    // the writer's serializeNulls setting.
    nextPageAdapter.toJson(writer, value_.nextPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("InstrumentNewsResponseScreenData").append(')') }
}
