/*
 * Converts SearchItem, a wrapper around a single ScreenData, to and from JSON, with the value
 * stored under the snake_case key screen_data. Decoding of the inner object is handed to whatever
 * adapter Moshi supplies for ScreenData. This class only handles the wrapper object: it rejects a
 * missing or null screen_data and ignores other keys.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ZennoTecSearchResponse_SearchItemJsonAdapter(moshi: Moshi) : JsonAdapter<ZennoTecSearchResponse.SearchItem>() {
  /**
   * With a single option, selectName yields 0 for screen_data and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ZennoTecSearchResponse.ScreenData> =
      moshi.adapter(ZennoTecSearchResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.SearchItem").append(')') }

  override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.SearchItem {
    var screenData: ZennoTecSearchResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value fails here, and the error names both the JSON key screen_data and
        // the Kotlin property screenData.
        0 -> screenData = this.screenDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
      }
    }
    reader.endObject()
    return ZennoTecSearchResponse.SearchItem(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.SearchItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    this.screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
