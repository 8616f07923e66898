/*
 * Reads and writes FennoTecDataResponse as a JSON object with one known key, "screen_data". The
 * reader loops over the names and hands the matching value to the FennoTecResponse adapter from
 * Moshi. It skips unknown names with their values, and it checks that the key was present only
 * after endObject. The writer emits just that key, so any skipped fields are not written back.
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FennoTecDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FennoTecDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Looked up once per adapter instance and reused for every read and write of the nested object.
   */
  private val screenDataAdapter: JsonAdapter<FennoTecResponse> =
      moshi.adapter<FennoTecResponse>(FennoTecResponse::class.java, emptySet(),
      "screenData")

  public override fun fromJson(reader: JsonReader): FennoTecDataResponse {
    var screenData: FennoTecResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            // A literal null under screen_data throws here, naming both the property and its JSON
            // key.
            Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, must be consumed, or the
          // next hasNext would misread the stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object had no screen_data key, screenData is still null and construction fails with a
    // missing-property error.
    return FennoTecDataResponse(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FennoTecDataResponse?) {
    // Null values are refused; a nullSafe() wrapper is needed to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FennoTecDataResponse").append(')') }
}
