/*
 * Converts the Data wrapper between JSON and Kotlin, where the only key kept is screen_data; its
 * object is handed to a ScreenData adapter fetched from Moshi, so nested parsing continues there.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ScreenData> =
      moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): PositionsResponse.Data {
    var screenData: ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If screen_data occurs twice the later value overwrites the earlier one; a null value
        // throws at once.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PositionsResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  /**
   * Writing needs a non-null value; callers wanting null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PositionsResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact output length: 21 characters of prefix, 22 of the class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PositionsResponse.Data").append(')') }
}
