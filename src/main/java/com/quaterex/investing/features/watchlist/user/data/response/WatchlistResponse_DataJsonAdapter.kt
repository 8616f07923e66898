/*
 * Converts one element of the watchlist data array to WatchlistResponse.Data and back. fromJson
 * collects three keys into local variables in whatever order they arrive. It then requires
 * screen_ID and screen_data to be present and non-null, while system may be absent or null. The
 * nested DataSystem and ScreenData objects are delegated to adapters taken from Moshi, and toJson
 * writes the three keys in a fixed order.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchlistResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.Data>() {
  /**
   * Positions 0, 1 and 2 match the when branches in fromJson; reordering the names without
   * changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "system",
      "screen_data")

  private val screenIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenId")

  private val nullableDataSystemAdapter: JsonAdapter<WatchlistResponse.DataSystem?> =
      moshi.adapter(WatchlistResponse.DataSystem::class.java, emptySet(), "system")

  private val screenDataAdapter: JsonAdapter<WatchlistResponse.ScreenData> =
      moshi.adapter(WatchlistResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): WatchlistResponse.Data {
    var screenId: String? = null
    var system: WatchlistResponse.DataSystem? = null
    var screenData: WatchlistResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property screenId and the JSON key screen_ID, so either
        // spelling can be searched for in failure messages.
        0 -> screenId =
            screenIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId", "screen_ID",
            reader)
        1 -> system = nullableDataSystemAdapter.fromJson(reader)
        2 -> screenData =
            screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"screen_ID":"5","system":null} still throws below, because screen_data never
    // arrived and screenData is still null.
    return WatchlistResponse.Data(
        screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
        system = system,
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    screenIdAdapter.toJson(writer, value_.screenId)
    writer.name("system")
    nullableDataSystemAdapter.toJson(writer, value_.system)
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WatchlistResponse.Data").append(')') }
}
