/*
 * Reads and writes FennoTecBaseResponse as a JSON object with one known key, "data". Reading
 * matches each name against a fixed options table and passes the array to a list adapter supplied
 * by Moshi. The result is built only after the whole object has been read. Writing emits the same
 * single key through the same list adapter.
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FennoTecBaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FennoTecBaseResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolves List<FennoTecDataResponse> once, so each element goes through whatever adapter Moshi
   * holds for FennoTecDataResponse.
   */
  private val dataAdapter: JsonAdapter<List<FennoTecDataResponse>> =
      moshi.adapter<List<FennoTecDataResponse>>(Types.newParameterizedType(List::class.java,
      FennoTecDataResponse::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): FennoTecBaseResponse {
    var data: List<FennoTecDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once instead of being stored.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, data is still null and this throws a missing-property error; if
    // the key repeats, the last value wins.
    return FennoTecBaseResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FennoTecBaseResponse?) {
    // Nulls are refused here; a nullSafe() wrapper is needed to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FennoTecBaseResponse").append(')') }
}
