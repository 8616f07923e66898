/*
 * Reads and writes ArticleResponse.ScreenData, an object whose single recognised key, "news",
 * holds an array of news items. Each item is delegated to the adapter Moshi resolves for
 * ArticleResponse.News. Unknown keys are skipped, the array is required and may not be null, and
 * an empty array is accepted.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ArticleResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.ScreenData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("news")

  private val newsAdapter: JsonAdapter<List<ArticleResponse.News>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java, ArticleResponse.News::class
              .java
      ), emptySet(), "news")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ArticleResponse.ScreenData").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleResponse.ScreenData {
    reader.beginObject()
    var news: List<ArticleResponse.News>? = null
    while (reader.hasNext()) {
      // A result of -1 marks a key other than "news", which is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated "news" key replaces the earlier list, and a JSON null fails immediately with
        // a JsonDataException.
        0 -> news = newsAdapter.fromJson(reader) ?: throw unexpectedNull("news", "news", reader)
        else -> {}
      }
    }
    reader.endObject()
    // {"news":[]} yields a ScreenData with an empty list, while {} throws a missing-property error
    // for news.
    return ArticleResponse.ScreenData(news = news ?: throw missingProperty("news", "news", reader))
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponse.ScreenData?) {
    // A null instance is rejected rather than written as JSON null. Callers that need null must
    // wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    newsAdapter.toJson(writer, value.news)
    writer.endObject()
  }
}
