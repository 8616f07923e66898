/*
 * Reads and writes FinancialsResponse as a JSON object with one required "data" array. Each
 * element goes through the list adapter Moshi builds for List<FinancialsDataScreenResponse>, which
 * uses the element type's adapter. fromJson keeps the last data value, skips unknown names and
 * checks for presence only after endObject. toJson writes the single data field.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FinancialsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FinancialsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listAdapter: JsonAdapter<List<FinancialsDataScreenResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FinancialsDataScreenResponse::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): FinancialsResponse {
    var `data`: List<FinancialsDataScreenResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "data_" is the property name reported in the error, while "data" is the JSON key. A JSON
        // null here throws at once.
        0 -> `data` = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key throws missingProperty at this point. An empty array is accepted and gives an
    // empty list.
    return FinancialsResponse(
        `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinancialsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FinancialsResponse").append(')')
  }
}
