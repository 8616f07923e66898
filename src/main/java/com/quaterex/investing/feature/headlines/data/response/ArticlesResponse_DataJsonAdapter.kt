/*
 * Converts between a JSON object holding one key, screen_data, and ArticlesResponse.Data. The
 * nested value is handed to a Moshi adapter for ArticlesResponse.ScreenData, which is fetched once
 * at construction. Reading matches each name against a prebuilt options table and skips any other
 * name, and writing emits the single key.
 */
package com.quaterex.investing.feature.headlines.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ArticlesResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ArticlesResponse.ScreenData> =
      moshi.adapter(ArticlesResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): ArticlesResponse.Data {
    var screenData: ArticlesResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for screen_data fails here at once, while an absent key fails only
        // after the whole object is read, so the two cases raise different errors.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticlesResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ArticlesResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ArticlesResponse.Data").append(')') }
}
