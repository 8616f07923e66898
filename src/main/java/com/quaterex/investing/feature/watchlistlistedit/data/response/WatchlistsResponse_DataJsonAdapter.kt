/*
 * Decodes one element of the data array into WatchlistsResponse.Data by pulling out its
 * screen_data object and passing it to the ScreenData adapter that Moshi resolves at construction.
 * Any other key in the element is skipped, and the required check runs after endObject.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WatchlistsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<WatchlistsResponse.ScreenData> =
      moshi.adapter(WatchlistsResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): WatchlistsResponse.Data {
    var screenData: WatchlistsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null screen_data throws at once instead of producing an element without portfolios,
        // and the exception propagates through the list adapter, so one bad element fails the
        // whole data list.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return WatchlistsResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistsResponse.Data?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * 45 covers 21 prefix characters, 23 for WatchlistsResponse.Data and 1 parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("WatchlistsResponse.Data").append(')')
  }
}
