/*
 * Converts between JSON objects and ValreTraResponse.Portfolio, mapping the key newsIDs_next_page
 * to nextPage and newsIDs to news. Reading walks the object once and routes each known key, by its
 * index in options, to a delegate adapter. The Portfolio is built only after the object closes, so
 * key order does not matter. The Int adapter and the list adapter are resolved from Moshi once, in
 * the constructor, and reused on every call.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValreTraResponse_PortfolioJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValreTraResponse.Portfolio>() {
  /**
   * The index order here is what the when branches in fromJson match on: 0 is newsIDs_next_page
   * and 1 is newsIDs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newsIDs_next_page", "newsIDs")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "nextPage")

  /**
   * Elements are the ValreTraResponse type from the mutual response package, not the enclosing
   * type of Portfolio.
   */
  private val nullableListOfValreTraResponseAdapter:
      JsonAdapter<List<com.quaterex.investing.features.watchlist.mutual.data.response.ValreTraResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      com.quaterex.investing.features.watchlist.mutual.data.response.ValreTraResponse::class.java),
      emptySet(), "news")

  override fun fromJson(reader: JsonReader): ValreTraResponse.Portfolio {
    var nextPage: Int? = null
    var news: List<com.quaterex.investing.features.watchlist.mutual.data.response.ValreTraResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or absent page number is accepted and stays null; a repeated key overwrites the
        // earlier value.
        0 -> nextPage = nullableIntAdapter.fromJson(reader)
        // An explicit null for newsIDs throws here, and a missing key throws at construction
        // below, so news is never null.
        1 -> news =
            nullableListOfValreTraResponseAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("news", "newsIDs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValreTraResponse.Portfolio(
        nextPage = nextPage,
        news = news ?: throw Util.missingProperty("news", "newsIDs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValreTraResponse.Portfolio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsIDs_next_page")
    nullableIntAdapter.toJson(writer, value_.nextPage)
    writer.name("newsIDs")
    nullableListOfValreTraResponseAdapter.toJson(writer, value_.news)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ValreTraResponse.Portfolio").append(')') }
}
