/*
 * Reads and writes EconomicEventDataResponse by scanning the top-level object for data only. That
 * array is passed to a List<ScreenContainer> adapter from the Moshi instance, and the chain
 * reaches EventData. Extra keys are ignored on read, and toJson needs a non-null value.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EconomicEventDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicEventDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The element type is EconomicEventDataResponse.ScreenContainer, not the same-named alerts
   * class, so the two replies use separate adapter chains.
   */
  private val listAdapter: JsonAdapter<List<EconomicEventDataResponse.ScreenContainer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EconomicEventDataResponse.ScreenContainer::class.java), emptySet(), "data")

  /**
   * 47 = 21 for the prefix + 25 for EconomicEventDataResponse + 1 for the paren.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EconomicEventDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): EconomicEventDataResponse {
    // Null until a data key is read; if the key repeats, the last one wins.
    var result0: List<EconomicEventDataResponse.ScreenContainer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          result0 = listAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value drops an unknown member of any shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicEventDataResponse(
      data = result0
    )
  }

  /**
   * Throws on null. The data name is always written, and the writer's serializeNulls setting
   * decides whether a null list stays.
   */
  override fun toJson(writer: JsonWriter, value_: EconomicEventDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
