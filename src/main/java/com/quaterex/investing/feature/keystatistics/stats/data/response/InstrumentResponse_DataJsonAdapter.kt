/*
 * Moshi adapter for InstrumentResponse.Data, the element type of the response's data list, which
 * handles only the screen_data object. Reading skips every other key and passes screen_data to a
 * ScreenData adapter obtained from Moshi; writing emits that single field.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class InstrumentResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentResponse.Data>() {
  /**
   * Index 0 stands for screen_data; any other name yields -1 and is discarded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<InstrumentResponse.ScreenData> =
      moshi.adapter(InstrumentResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): InstrumentResponse.Data {
    var screenData: InstrumentResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null screen_data fails immediately; if the key repeats, the last object read is kept.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An element with no screen_data key, such as {}, throws missingProperty once the object has
    // been closed.
    return InstrumentResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  /**
   * Requires a non-null element; nullable writes need nullSafe() around this adapter.
   */
  override fun toJson(writer: JsonWriter, value: InstrumentResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  /**
   * The initial capacity of 45 only presizes the builder; the resulting text names the adapted
   * type.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.Data").append(')') }
}
