/*
 * Reads and writes one entry of the data list, an object whose only recognized key is screen_data.
 * The nested object goes to the ScreenData adapter Moshi resolves, and the fields inside it are
 * parsed there. Unknown keys are skipped, and a repeated screen_data keeps its last value. Parsing
 * fails if screen_data is null or never appears, so every Data returned holds a ScreenData.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FedRateMonitorResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FedRateMonitorResponse.Data>() {
  /**
   * Index 0 from selectName is screen_data; -1 covers every other key, which is skipped along with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<FedRateMonitorResponse.ScreenData> =
      moshi.adapter(FedRateMonitorResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FedRateMonitorResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): FedRateMonitorResponse.Data {
    var screenData: FedRateMonitorResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null throws here, naming the Kotlin property and the JSON key in the
            // error.
            screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData",
                "screen_data", reader)
            
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so an entry with no screen_data key fails
    // here rather than inside the loop.
    return FedRateMonitorResponse.Data(
        screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FedRateMonitorResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // toJson writes screen_data under the same JSON key that fromJson reads, so a written Data
    // parses back unchanged.
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
