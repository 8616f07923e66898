/*
 * Converts between a JSON object and a Data value, and reads and writes only its screen_data
 * member. That nested object is handed to the adapter moshi supplies for ScreenData, which then
 * reads the alert list. fromJson and toJson each open and close one object.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse.Data
import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MelteRioDataResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * selectName returns 0 for screen_data and -1 for any other name, so the indices in the when
   * below must stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ScreenData?> = moshi.adapter(ScreenData::class.java,
      emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): Data {
    var screenData: ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next member. If
          // screen_data never appears, screenData stays null, and a repeated screen_data keeps its
          // last value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
        screenData = screenData
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  /**
   * The capacity 52 covers the 47 characters appended below.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MelteRioDataResponse.Data").append(')')
    }
}
