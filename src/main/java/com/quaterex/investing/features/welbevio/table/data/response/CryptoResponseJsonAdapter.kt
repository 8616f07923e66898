/*
 * Reads and writes the top-level CryptoResponse, whose one known key is "data". fromJson walks the
 * object's keys, passes the "data" value to a list adapter that Moshi builds from the Data element
 * type, and skips every other key. It builds the result only after endObject. toJson writes that
 * single key back.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CryptoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoResponse>() {
  /**
   * selectName matches against this prepared set, returning 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataAdapter: JsonAdapter<List<CryptoResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CryptoResponse.Data::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CryptoResponse {
    var data: List<CryptoResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier list. An explicit JSON null throws instead
        // of being stored, and the error names property "data_" and key "data".
        0 -> data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the "data" key was absent, the variable is still null, so this throws instead of building
    // a response. An empty array passes as an empty list.
    return CryptoResponse(
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoResponse?) {
    if (value_ == null) {
      // A null value is rejected outright; wrapping the adapter with nullSafe() lets a JSON null
      // be written instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for
   * "CryptoResponse" and 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CryptoResponse").append(')') }
}
