/*
 * Reads and writes AnalysisArticlesResponse.ScreenData as a JSON object. Its analysis key holds
 * the article list and its next_page key holds an optional page number. Each list element is
 * handed to whatever Article adapter the Moshi instance supplies. fromJson collects values into
 * locals while it scans the keys and builds the result once the object closes. toJson writes both
 * keys in a fixed order.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnalysisArticlesResponse_ScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalysisArticlesResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("analysis", "next_page")

  private val articlesAdapter:
      JsonAdapter<List<AnalysisArticlesResponse.Article>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AnalysisArticlesResponse.Article::class.java), emptySet(), "articles")

  /**
   * The boxed Integer type lets this adapter carry null, and the next_page branch relies on that.
   */
  private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "nextPage")

  public override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticlesResponse.ScreenData)"

  public override fun fromJson(reader: JsonReader): AnalysisArticlesResponse.ScreenData {
    var articles: List<AnalysisArticlesResponse.Article>? = null
    var nextPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articles = articlesAdapter.fromJson(reader) ?: throw unexpectedNull("articles",
            "analysis", reader)
        // Unlike analysis, next_page may be JSON null or missing entirely; both cases leave
        // nextPage null instead of throwing.
        1 -> nextPage = nextPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalysisArticlesResponse.ScreenData(
        articles = articles ?: throw missingProperty("articles", "analysis", reader),
        nextPage = nextPage
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnalysisArticlesResponse.ScreenData?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analysis")
    articlesAdapter.toJson(writer, value.articles)
    writer.name("next_page")
    nextPageAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
