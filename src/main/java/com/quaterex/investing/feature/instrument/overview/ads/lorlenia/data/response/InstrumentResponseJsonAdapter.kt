/*
 * Converts InstrumentResponse to and from a JSON object whose only read key is "screen_data". The
 * nested object goes whole to the adapter that moshi supplies for InstrumentScreenDataResponse, so
 * its own keys are parsed there, not here. Other keys are skipped, and a null or absent
 * "screen_data" raises an error.
 */
package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<InstrumentScreenDataResponse> =
      moshi.adapter(InstrumentScreenDataResponse::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var screenData: InstrumentScreenDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "screen_data" and -1 for any other key, and the branch below skips
      // that key together with its value.
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so a missing "screen_data" is reported once the whole object
    // has been read.
    return InstrumentResponse(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * The capacity 40 fits "GeneratedJsonAdapter(" (21), "InstrumentResponse" (18) and ")" (1).
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
  }
}
