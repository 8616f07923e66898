/*
 * Reads and writes EconomicEventAlertsResponse by walking the top-level object itself and passing
 * the data array to a List<ScreenContainer> adapter from the given Moshi instance. That list
 * adapter reaches the ScreenContainer adapter, which carries the read down to the alert items.
 * fromJson needs the reader positioned at an object start, and toJson rejects a null value.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EconomicEventAlertsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicEventAlertsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listAdapter: JsonAdapter<List<EconomicEventAlertsResponse.ScreenContainer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EconomicEventAlertsResponse.ScreenContainer::class.java), emptySet(), "data")

  /**
   * A capacity of 49 is the exact length: 21 characters for the prefix, 27 for the class name and
   * 1 for the closing paren.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse").append(')') }

  override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse {
    // Stays null when no data key appears; a repeated data key overwrites it, so the last one
    // wins.
    var result0: List<EconomicEventAlertsResponse.ScreenContainer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against the pre-encoded options and returns 0 for data or -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> {
          // data
          result0 = listAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, for example "page":{...}, keeps the reader
          // aligned on the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicEventAlertsResponse(
      data = result0
    )
  }

  /**
   * Throws instead of writing null, so callers that need null support wrap the adapter with
   * nullSafe(). The data name is written even when the list is null, and the writer's
   * serializeNulls setting decides whether it stays.
   */
  override fun toJson(writer: JsonWriter, value_: EconomicEventAlertsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
