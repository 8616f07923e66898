package com.quaterex.investing.feature.stock.screener.customscreen.data

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.cdd
import unnamed.uxp

/**
 * Unwraps the single "screen_data" object. Any other keys in the entry are skipped.
 */
public class SavedScreensResponse_ScreensDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavedScreensResponse.ScreensData>() {
  private val options: cdd = cdd.a("screen_data")

  private val screenDataAdapter: JsonAdapter<SavedScreensResponse.ScreensData.ScreenData> =
      moshi.adapter(SavedScreensResponse.ScreensData.ScreenData::class.java, emptySet(),
          "screenData")

  public override fun fromJson(reader: JsonReader): SavedScreensResponse.ScreensData {
    var screenData: SavedScreensResponse.ScreensData.ScreenData? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // A null "screen_data" fails at once. A missing one fails only after the whole entry is
        // read.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?:
            throw uxp.l("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return SavedScreensResponse.ScreensData(
        screenData = screenData ?: throw uxp.f("screenData", "screen_data",
            reader)
        )
  }

  /**
   * Mirrors fromJson: always writes exactly one "screen_data" field.
   */
  public override fun toJson(writer: JsonWriter, value_: SavedScreensResponse.ScreensData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.g()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SavedScreensResponse.ScreensData)"
}
