/*
 * Reads and writes ArticleResponse.Data, a JSON object whose only recognised key, "screen_data",
 * holds a nested object that is parsed by the adapter Moshi resolves for ScreenData. Any other key
 * is skipped together with its value. The key is required and may not be null, and writing always
 * produces an object with that single key.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ArticleResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ArticleResponse.ScreenData> =
      moshi.adapter(ArticleResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ArticleResponse.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleResponse.Data {
    reader.beginObject()
    var screenData: ArticleResponse.ScreenData? = null
    while (reader.hasNext()) {
      // Index 0 is "screen_data". A result of -1 marks any other key, and both its name and its
      // value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData",
            "screen_data", reader)
        else -> {}
      }
    }
    reader.endObject()
    // An object without "screen_data", such as {}, ends here with a JsonDataException for the
    // missing screenData.
    return ArticleResponse.Data(screenData = screenData ?: throw missingProperty("screenData", "screen_data",
        reader))
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponse.Data?) {
    // A null instance is rejected rather than written as JSON null. Callers that need null must
    // wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }
}
