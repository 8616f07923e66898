/*
 * Reads and writes an InstrumentAlertsResponse JSON object with the keys "data" and "error". It
 * hands the list to a List<Data> adapter and the error to an ErrorResponse adapter, both taken
 * from the same Moshi instance. Reading requires a non-null "data" array and accepts a missing or
 * null "error". Writing always emits both keys in that order.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.InstrumentAlertsResponse.Data
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentAlertsResponse>() {

  /**
   * The position of each key in this list is what selectName returns, so "data" and "error" match
   * branches 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<List<Data>> =
    moshi.adapter<List<Data>>(Types.newParameterizedType(List::class.java, InstrumentAlertsResponse.Data::class.java), emptySet(), "data")

  private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter<ErrorResponse?>(ErrorResponse::class.java, emptySet(), "error")

  override fun toString(): String = Helpers.buildString(46, "GeneratedJsonAdapter(InstrumentAlertsResponse)")

  override fun fromJson(reader: JsonReader): InstrumentAlertsResponse? {
    reader.beginObject()
    var data: List<Data>? = null
    var error: ErrorResponse? = null
    // Key order in the input does not matter, and a repeated key overwrites the earlier value.
    // Unknown keys such as "meta" take the -1 branch and are skipped along with their values.
    while (reader.hasNext()) when (reader.selectName(options)) {
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
      1 -> error = errorAdapter.fromJson(reader)
      else -> {}
    }
    reader.endObject()
    return InstrumentAlertsResponse(data = data ?: throw Util.missingProperty("data_", "data", reader), error = error)
  }

  override fun toJson(writer: JsonWriter, value0: InstrumentAlertsResponse?) {
    value0 ?: run {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value0.data)
    writer.name("error")
    errorAdapter.toJson(writer, value0.error)
    writer.endObject()
  }
}
