/*
 * Maps a Data wrapper to and from a JSON object that holds one required screen_data object. The
 * nested value is handed to the ScreenData adapter obtained from Moshi. Other keys are skipped
 * when reading, and toJson writes only screen_data.
 */
package com.quaterex.investing.feature.stock.screener.results.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The ScreenData adapter is looked up once when this adapter is constructed and is reused for
   * every read and write.
   */
  private val screenDataAdapter: JsonAdapter<InstrumentsResponse.ScreenData> = moshi.adapter(InstrumentsResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): InstrumentsResponse.Data {
    var screenData: InstrumentsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A screen_data value of JSON null throws here. If the key never appears, the construction
        // below throws missingProperty instead.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentsResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentsResponse.Data?) {
    // A null value is rejected here, so callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse.Data)"
}
