/*
 * Converts one element of the data array between JSON and DataItem. The screen_ID string goes
 * through a String adapter and the screen_data object through the ScreenData adapter, both fetched
 * from Moshi when this adapter is built. Keys may arrive in any order, and both must be present
 * and non-null.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.quaterex.investing.feature.position.close.data.response.ClosePositionResponse.DataItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClosePositionResponse_DataItemJsonAdapter(moshi: Moshi) : JsonAdapter<DataItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

  /**
   * The last argument only names the property for Moshi's error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenId")

  private val screenDataAdapter: JsonAdapter<ClosePositionResponse.ScreenData> =
      moshi.adapter(ClosePositionResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): DataItem {
    var screenId: String? = null
    var screenData: ClosePositionResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"screen_data":{"portfolio_limit":5},"screen_ID":"A","x":1} matches 1, then 0,
      // then -1 skips x, giving DataItem("A", ScreenData(5)).
      when (reader.selectName(options)) {
        0 -> screenId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screenId", "screen_ID", reader)
        1 -> screenData = screenDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataItem(
        screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null. Callers that need nulls must
   * wrap the adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: DataItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    stringAdapter.toJson(writer, value.screenId)
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ClosePositionResponse.DataItem").append(')') }
}
