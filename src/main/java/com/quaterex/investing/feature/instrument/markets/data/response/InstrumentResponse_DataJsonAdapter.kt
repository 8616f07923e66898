/*
 * Converts one entry of the top-level "data" array to and from JSON, with "screen_data" as the
 * only property it knows. fromJson delegates the nested object to the ScreenData adapter from the
 * same Moshi instance and drops any other key with its value. A missing or null "screen_data"
 * throws rather than yielding a partial object, and toJson always writes exactly that one key.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_DataJsonAdapter(moshi: Moshi): JsonAdapter<InstrumentResponse.Data>(){
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The last argument only names the property in error messages; the key read from JSON is the one
   * in options.
   */
  private val screenDataAdapter: JsonAdapter<InstrumentResponse.ScreenData> = moshi.adapter(InstrumentResponse.ScreenData::class.java, setOf(), "screenData")

  override fun fromJson(reader: JsonReader): InstrumentResponse.Data {
    var screenData_: InstrumentResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "screen_data" appears twice, the later value overwrites the earlier one.
          screenData_ = screenDataAdapter.fromJson(reader)
          if (screenData_ == null) {
            throw Util.unexpectedNull("screenData", "screen_data", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so an object such as {"other":1} fails here with a
    // missing-property error naming both the Kotlin and JSON names.
    if (screenData_ == null) {
      throw Util.missingProperty("screenData", "screen_data", reader)
    }
    return InstrumentResponse.Data(
      screenData = screenData_
      )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse.Data?) {
    // Writing null is refused, so a null entry cannot be written through this adapter unwrapped.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter("+"InstrumentResponse.Data"+")"
  }
}
