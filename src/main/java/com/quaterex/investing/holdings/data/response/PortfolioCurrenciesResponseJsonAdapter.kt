/*
 * Converts between a JSON object with a single "data" array and a PortfolioCurrenciesResponse.
 * Each list element is read and written by Moshi's adapter for PortfolioCurrenciesData. fromJson
 * scans the object's names, keeps "data" and skips every other name, and builds the response only
 * after the closing brace is consumed; toJson writes the same one-field shape back.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PortfolioCurrenciesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioCurrenciesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once, when the adapter is built, and reused for every read and write of the list.
   */
  private val dataAdapter: JsonAdapter<List<PortfolioCurrenciesData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioCurrenciesData::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): PortfolioCurrenciesResponse {
    var data_: List<PortfolioCurrenciesData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data" and -1 for any other name, so a repeated "data" key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, apart from a missing key, which is caught after the
        // loop.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioCurrenciesResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PortfolioCurrenciesResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PortfolioCurrenciesResponse").append(')')
    }
}
