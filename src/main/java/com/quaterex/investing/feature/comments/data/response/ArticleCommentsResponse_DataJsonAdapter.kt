/*
 * Converts one entry of the response's data array to and from JSON, an object whose single known
 * key is "screen_data". Reading goes key by key: that key's value is handed to a Moshi adapter for
 * the screen data type, and any other key is skipped with its value. Writing emits only
 * "screen_data".
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleCommentsResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleCommentsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ArticleCommentsResponse.ScreenData> =
      moshi.adapter(ArticleCommentsResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): ArticleCommentsResponse.Data {
    var screenData: ArticleCommentsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once instead of leaving the field unset.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the field is still null after endObject, and construction fails
    // with a missing-property error.
    return ArticleCommentsResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArticleCommentsResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ArticleCommentsResponse.Data").append(')') }
}
