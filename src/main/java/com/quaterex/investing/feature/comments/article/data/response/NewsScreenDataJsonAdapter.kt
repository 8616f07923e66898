/*
 * Reads and writes NewsScreenData with Moshi, mapping its single "news" key to a
 * List<ArticleNews>. The list adapter is built from a parameterized List type, so Moshi passes
 * each element to its ArticleNews adapter. fromJson keeps the last "news" value seen, skips
 * unknown keys, and throws if the list is null or absent.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NewsScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("news")

  private val newsAdapter: JsonAdapter<List<ArticleNews>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleNews::class.java), emptySet(),
      "news")

  public override fun fromJson(reader: JsonReader): NewsScreenData {
    var news: List<ArticleNews>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws, while an empty array is accepted and yields an empty list.
        0 -> news = newsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("news", "news", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsScreenData(
      news = news ?: throw Util.missingProperty("news", "news", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: NewsScreenData?) {
    // Writing null is refused, so nullable output needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    newsAdapter.toJson(writer, value.news)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NewsScreenData").append(')') }
}
