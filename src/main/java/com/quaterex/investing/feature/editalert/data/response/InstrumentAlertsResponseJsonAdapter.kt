/*
 * Reads and writes the top-level InstrumentAlertsResponse as a JSON object whose single "data" key
 * holds an array of screen containers. The array and each of its elements go to a list adapter
 * that Moshi builds from a List<InstrumentScreenContainer> type.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentAlertsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAlertsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized type keeps the element class at runtime, so the list adapter can find the
   * container adapter for each element.
   */
  private val dataAdapter:
      JsonAdapter<List<InstrumentAlertsResponse.InstrumentScreenContainer>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentAlertsResponse.InstrumentScreenContainer::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): InstrumentAlertsResponse {
    var data: List<InstrumentAlertsResponse.InstrumentScreenContainer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or JSON-null "data" leaves the list null, while an empty array gives an empty
        // list.
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentAlertsResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentAlertsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentAlertsResponse)"
}
