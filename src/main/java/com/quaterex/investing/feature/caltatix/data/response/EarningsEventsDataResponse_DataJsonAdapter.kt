/*
 * Reads and writes one Data element, whose only known key is "screen_data". Unlike the top-level
 * adapter, this one accepts a missing or null "screen_data" and yields Data(screenData = null)
 * without error. The ScreenData object is converted by an adapter obtained from Moshi. Unknown
 * keys are skipped.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarningsEventsDataResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EarningsEventsDataResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The adapter is typed as nullable, so a JSON null decodes to null rather than throwing.
   */
  private val screenDataAdapter: JsonAdapter<EarningsEventsDataResponse.ScreenData?> =
      moshi.adapter(EarningsEventsDataResponse.ScreenData::class.java, emptySet(),
      "screenData")

  override fun fromJson(reader: JsonReader): EarningsEventsDataResponse.Data {
    var screenData: EarningsEventsDataResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here. A repeated key overwrites the earlier result.
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EarningsEventsDataResponse.Data(
        screenData = screenData
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsEventsDataResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written, and a null screenData is then passed to screenDataAdapter to
    // write.
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("EarningsEventsDataResponse.Data").append(')')
  }
}
