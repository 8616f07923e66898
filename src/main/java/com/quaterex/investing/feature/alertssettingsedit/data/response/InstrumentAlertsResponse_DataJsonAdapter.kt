/*
 * Converts a Data object to and from a JSON object holding one key, "screen_data". That key's
 * value is passed to a ScreenData adapter from the supplied Moshi. The key is required on read, so
 * fromJson throws if it is absent or null, and toJson always writes it.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data
import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data.ScreenData
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ScreenData> =
    moshi.adapter<ScreenData>(ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = Helpers.buildString(51, "GeneratedJsonAdapter(InstrumentAlertsResponse.Data)")

  override fun fromJson(reader: JsonReader): Data? {
    reader.beginObject()
    var screenData: ScreenData? = null
    // Every key other than "screen_data" gets -1 and is skipped, so {"screen_data":{...},"x":1}
    // reads the same as it would without "x".
    while (reader.hasNext()) when (reader.selectName(options)) {
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      0 -> {
          screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
              "screen_data", reader)
        }
      else -> {}
    }
    reader.endObject()
    // Reached only after the closing brace. A null here means the key never appeared, and that is
    // reported as a missing property rather than as an explicit null.
    return Data(screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
  }

  override fun toJson(writer: JsonWriter, value0: Data?) {
    value0 ?: run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value0.screenData)
    writer.endObject()
  }
}
