/*
 * Reads and writes an EconomicsEventsDataResponse.ScreenData as a JSON object whose only
 * recognised key is events_data, which holds an array of events. Each element of that array is
 * decoded by whatever adapter Moshi supplies for EconomicEvent, and any other key is skipped.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EconomicsEventsDataResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EconomicsEventsDataResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events_data")

  /**
   * The element type is built with Types.newParameterizedType so that Moshi can return a list
   * adapter that delegates each element to the EconomicEvent adapter.
   */
  private val eventsDataAdapter: JsonAdapter<List<EconomicsEventsDataResponse.EconomicEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EconomicsEventsDataResponse.EconomicEvent::class.java), emptySet(), "eventsData")

  override fun fromJson(reader: JsonReader): EconomicsEventsDataResponse.ScreenData {
    // This stays null when events_data is missing or JSON null, and no error is raised in either
    // case.
    var eventsData: List<EconomicsEventsDataResponse.EconomicEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventsData = eventsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicsEventsDataResponse.ScreenData(
        eventsData = eventsData
    )
  }

  override fun toJson(writer: JsonWriter, value: EconomicsEventsDataResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events_data")
    eventsDataAdapter.toJson(writer, value.eventsData)
    writer.endObject()
  }

  /**
   * 60 = 21 for the prefix + 38 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("EconomicsEventsDataResponse.ScreenData").append(')')
  }
}
