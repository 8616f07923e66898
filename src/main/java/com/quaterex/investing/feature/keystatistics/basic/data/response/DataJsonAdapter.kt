/*
 * Reads and writes Data as a JSON object with the single key screen_data, passing the nested value
 * to the ScreenData adapter obtained from Moshi. Reading fails if that key is absent or its value
 * is null, and any other keys are skipped. Writing always emits exactly that one key.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * selectName returns 0 for screen_data and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter<ScreenData>(ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): Data {
    var screenData: ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // If screen_data never appeared, as in {"other": 1}, the loop only skipped entries, so this
    // throws a JsonDataException naming both the property and the JSON key.
    return Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * The capacity of 26 matches the exact length of the label built below.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
