/*
 * Converts between a JSON object and InstrumentsPreviewDataResponse. Its one required key,
 * "screen_data", is passed to the adapter Moshi supplies for InstrumentsPreviewResponse. fromJson
 * walks the keys once and keeps the last "screen_data" value it meets, skipping everything else;
 * toJson writes that single key back.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewDataResponse
import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentsPreviewBaseResponse_InstrumentsPreviewDataResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<InstrumentsPreviewDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<InstrumentsPreviewResponse> = moshi.adapter(InstrumentsPreviewResponse::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): InstrumentsPreviewDataResponse {
    var screenData: InstrumentsPreviewResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "screen_data" and -1 for any other key; for -1 both the name and
      // the value are skipped, so the reader stays aligned.
      when (reader.selectName(options)) {
        0 ->
          screenData =
            screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "screen_data", such as {}, fails here with a missing-property error rather
    // than producing a null field.
    return InstrumentsPreviewDataResponse(
        screenData =
            screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentsPreviewDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  /**
   * The capacity of 83 is the exact length: 21 characters of prefix, 61 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(83) {
  append("GeneratedJsonAdapter(").append("InstrumentsPreviewBaseResponse.InstrumentsPreviewDataResponse").append(')') }
}
