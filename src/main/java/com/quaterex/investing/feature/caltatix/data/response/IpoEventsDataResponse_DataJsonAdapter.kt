/*
 * Converts between a JSON object and IpoEventsDataResponse.Data, passing its single nested
 * "screen_data" object to the ScreenData adapter obtained from Moshi. Reading walks every name in
 * the object, keeps the last "screen_data" value and skips all other names, so a missing or null
 * key leaves screenData null. Writing emits that one name only.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IpoEventsDataResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IpoEventsDataResponse.Data>() {
  /**
   * selectName returns index 0 for "screen_data" and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<IpoEventsDataResponse.ScreenData?> =
      moshi.adapter(IpoEventsDataResponse.ScreenData::class.java, emptySet(), "screenData")

  /**
   * Capacity 48 is exactly the text length: 21 for the prefix, 26 for the type name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("IpoEventsDataResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): IpoEventsDataResponse.Data {
    var screenData: IpoEventsDataResponse.ScreenData? = null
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
    return IpoEventsDataResponse.Data(
        screenData = screenData
    )
  }

  override fun toJson(writer: JsonWriter, value: IpoEventsDataResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }
}
