/*
 * Reads and writes ArticlesResponse.ScreenData from a JSON object whose news array becomes a list
 * of ArticlesResponse.Article and whose next_page becomes a nullable Int. The list is parsed by a
 * Moshi adapter for the parameterized List type, so each element goes through the adapter that
 * Moshi holds for Article. Unlike news, next_page may be null or absent.
 */
package com.quaterex.investing.feature.headlines.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ArticlesResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticlesResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("news", "next_page")

  private val articlesAdapter:
      JsonAdapter<List<ArticlesResponse.Article>> = moshi.adapter(Types.newParameterizedType(List::class.java, ArticlesResponse.Article::class.java), emptySet(), "articles")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null, so
   * next_page needs no null check below.
   */
  private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nextPage")

  public override fun fromJson(reader: JsonReader): ArticlesResponse.ScreenData {
    var articles: List<ArticlesResponse.Article>? = null
    var nextPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles",
            "news", reader)
        // A JSON null and a missing key both leave nextPage null, so the two read the same.
        1 -> nextPage = nextPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticlesResponse.ScreenData(
        articles = articles ?: throw Util.missingProperty("articles", "news", reader),
        nextPage = nextPage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ArticlesResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    articlesAdapter.toJson(writer, value_.articles)
    writer.name("next_page")
    nextPageAdapter.toJson(writer, value_.nextPage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ArticlesResponse.ScreenData").append(')') }
}
