/*
 * Reads and writes one ScreensData entry, the object that wraps screen_data. fromJson passes the
 * screen_data value to the ScreenData adapter supplied by Moshi and skips unknown names. It throws
 * when screen_data is absent or null, so an entry like {} or {"screen_data":null} fails the whole
 * enclosing list. toJson writes the object with only screen_data.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavedScreensResponse_ScreensDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavedScreensResponse.ScreensData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The adapter is fetched once when this adapter is built and reused for every entry.
   */
  private val screenDataAdapter: JsonAdapter<SavedScreensResponse.ScreensData.ScreenData> =
      moshi.adapter(SavedScreensResponse.ScreensData.ScreenData::class.java, emptySet(),
          "screenData")

  public override fun fromJson(reader: JsonReader): SavedScreensResponse.ScreensData {
    var screenData: SavedScreensResponse.ScreensData.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated screen_data keys overwrite earlier ones, so only the last is kept.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedScreensResponse.ScreensData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: SavedScreensResponse.ScreensData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData)"
}
