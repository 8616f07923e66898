/*
 * Converts the screen data object, which holds two optional lists, "news" and "analysis", of the
 * same item type. Both keys share one list adapter from Moshi. Unlike the other response adapters,
 * reading never fails on a missing or null key: the field just stays null. Writing emits both
 * names and hands each value, null included, to the list adapter.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleCommentsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleCommentsResponse.ScreenData>() {
  /**
   * Index 0 maps to "news" and index 1 to "analysis", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("news", "analysis")

  private val listOfNewsAdapter: JsonAdapter<List<ArticleCommentsResponse.News>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleCommentsResponse.News::class.java),
      emptySet(), "news")

  public override fun fromJson(reader: JsonReader): ArticleCommentsResponse.ScreenData {
    var news: List<ArticleCommentsResponse.News>? = null
    var analysis: List<ArticleCommentsResponse.News>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated, the later list overwrites the earlier one, so the last one read
        // wins.
        0 -> news = listOfNewsAdapter.fromJson(reader)
        1 -> analysis = listOfNewsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleCommentsResponse.ScreenData(
        news = news,
        analysis = analysis
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArticleCommentsResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    listOfNewsAdapter.toJson(writer, value.news)
    writer.name("analysis")
    listOfNewsAdapter.toJson(writer, value.analysis)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ArticleCommentsResponse.ScreenData").append(')') }
}
