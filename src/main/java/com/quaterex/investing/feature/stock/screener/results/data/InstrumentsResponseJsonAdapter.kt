/*
 * Reads and writes InstrumentsResponse as a JSON object with one required data array. Each element
 * is handed to a list adapter obtained from Moshi for List of Data. Other top-level keys are
 * skipped when reading, and toJson writes only data.
 */
package com.quaterex.investing.feature.stock.screener.results.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentsResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key, so unknown keys are skipped rather
   * than rejected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listAdapter: JsonAdapter<List<InstrumentsResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentsResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentsResponse {
    // Stays null until the data key is read. A JSON null there throws at once, and a missing key
    // throws after endObject.
    var listData: List<InstrumentsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentsResponse(
        data = listData ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentsResponse?) {
    // A null value is rejected here, so the adapter must be wrapped with nullSafe() to emit JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse)"
}
