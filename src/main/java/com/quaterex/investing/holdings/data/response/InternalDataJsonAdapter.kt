/*
 * Converts InternalData to and from JSON with Moshi, passing the nested screen_data object to the
 * adapter Moshi supplies for ScreenData. Reading accepts keys in any order and checks that
 * screen_data was present only after the object closes. Writing always emits exactly one key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InternalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalData>() {
  /**
   * selectName returns a matched key's position in this list, so 0 means screen_data and -1 means
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ScreenData> =
      moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

  /**
   * The capacity 34 is the exact output length: 21 characters of prefix, 12 of class name and 1
   * closing bracket.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InternalData").append(')')
  }

  override fun fromJson(reader: JsonReader): InternalData {
    var screenData: ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternalData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InternalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
