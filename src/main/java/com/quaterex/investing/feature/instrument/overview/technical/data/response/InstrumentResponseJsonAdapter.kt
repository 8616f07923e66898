/*
 * Converts InstrumentResponse to and from a JSON object keyed by "screen_data", and hands that
 * value to Moshi's InstrumentScreenDataResponse adapter. Reading walks all keys and skips unknown
 * ones so that extra fields are tolerated, and it fails if the value is null or never appears.
 * Writing throws on a null response and otherwise emits just that one key.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<InstrumentScreenDataResponse> =
      moshi.adapter(InstrumentScreenDataResponse::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var screenData: InstrumentScreenDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "screen_data" appears more than once, each occurrence is parsed and the last one is
        // kept.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null, so callers that need null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
  }
}
