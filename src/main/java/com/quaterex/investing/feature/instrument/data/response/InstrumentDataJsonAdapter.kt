/*
 * Reads and writes InstrumentData as a JSON object with one required screen_data key, passing the
 * nested value to Moshi's adapter for InstrumentScreenData. Unknown keys are skipped when reading.
 * A missing or null screen_data makes parsing fail.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentDataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentData>() {
  /**
   * Index 0 from selectName stands for screen_data, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<InstrumentScreenData> =
      moshi.adapter(InstrumentScreenData::class.java, emptySet(), "screenData")

  /**
   * 36 is the exact length of GeneratedJsonAdapter(InstrumentData), which is 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InstrumentData").append(')') }

  public override fun fromJson(reader: JsonReader): InstrumentData {
      var screenData: InstrumentScreenData? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> screenData = screenDataAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("screenData", "screen_data", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return InstrumentData(
          screenData = screenData ?:
              throw Util.missingProperty("screenData", "screen_data", reader),
      )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentData?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // The name must be written before the nested adapter writes its value.
      writer.name("screen_data")
      screenDataAdapter.toJson(writer, value_.screenData)
      writer.endObject()
  }
}
