/*
 * Reads and writes the top-level response object, whose only recognized key is data. Parsing of
 * the list goes to an adapter Moshi resolves for List<Data>, which in turn uses the Data adapter,
 * so one call here parses the whole tree. Unknown keys are skipped, a repeated data key keeps its
 * last value, and a null or absent data fails the parse.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FedRateMonitorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FedRateMonitorResponse>() {
  /**
   * selectName returns 0 when the current key is data and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<FedRateMonitorResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FedRateMonitorResponse.Data::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FedRateMonitorResponse").append(')') }

  override fun fromJson(reader: JsonReader): FedRateMonitorResponse {
    var data_: List<FedRateMonitorResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for data throws at once instead of being stored.
            data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
            
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so an object without data throws here and
    // no response with a null list is ever built.
    return FedRateMonitorResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FedRateMonitorResponse?) {
    // Null values are refused; wrapping the adapter with nullSafe() is how callers allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
