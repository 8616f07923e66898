/*
 * Reads and writes SearchResponse.Data, whose only key, "articles", is parsed through a Moshi
 * adapter for List<SearchResponse.Article> that applies the Article adapter to each element.
 * Unknown keys are skipped on read, and toJson writes just the articles key.
 */
package com.quaterex.investing.feature.search.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("articles")

  /**
   * The parameterized type lets Moshi resolve a list adapter whose element type is Article rather
   * than an untyped list.
   */
  private val articlesAdapter: JsonAdapter<List<SearchResponse.Article>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResponse.Article::class.java), emptySet(), "articles")

  override fun fromJson(reader: JsonReader): SearchResponse.Data {
    var articles: List<SearchResponse.Article>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "articles" throws right away instead of being stored.
        0 -> articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles", "articles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "articles" key throws, while an empty JSON array yields an empty list and passes.
    return SearchResponse.Data(
        articles = articles ?: throw Util.missingProperty("articles", "articles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articles")
    articlesAdapter.toJson(writer, value_.articles)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchResponse.Data").append(')')
  }
}
