/*
 * Converts between FinancialsDataScreenResponse and a JSON object that holds one "screen_data"
 * field, and hands the nested value to the Moshi adapter for FinancialsDataResponse. fromJson
 * reads the object's names in a single pass, keeps the last screen_data value it sees, and skips
 * any other name along with its value. It builds the result only after endObject. toJson writes
 * that same single field back.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FinancialsDataScreenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FinancialsDataScreenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<FinancialsDataResponse> =
      moshi.adapter(FinancialsDataResponse::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): FinancialsDataScreenResponse {
    var screenData: FinancialsDataResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for screen_data fails here with unexpectedNull. An absent key
        // fails only after the loop, with missingProperty. If the key repeats, the later value
        // wins.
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

    return FinancialsDataScreenResponse(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinancialsDataScreenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FinancialsDataScreenResponse").append(')')
  }
}
