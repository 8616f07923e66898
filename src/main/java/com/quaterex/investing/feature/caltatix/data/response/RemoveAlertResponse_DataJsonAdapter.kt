/*
 * Maps RemoveAlertResponse.Data to and from a JSON object holding one optional "screen_data"
 * object, which is handled by the ScreenData adapter from Moshi. Reading skips every other key and
 * leaves screenData null when the key is missing or null. If the key repeats, its last value is
 * kept.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveAlertResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveAlertResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<RemoveAlertResponse.ScreenData?> =
      moshi.adapter(RemoveAlertResponse.ScreenData::class.java, emptySet(), "screenData")

  /**
   * Capacity 46 is 21 for the prefix, 24 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RemoveAlertResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): RemoveAlertResponse.Data {
    var screenData: RemoveAlertResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveAlertResponse.Data(
        screenData = screenData
    )
  }

  /**
   * A null Data throws rather than being written as JSON null; to write nulls, wrap the adapter
   * with nullSafe as the message says.
   */
  override fun toJson(writer: JsonWriter, value: RemoveAlertResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }
}
