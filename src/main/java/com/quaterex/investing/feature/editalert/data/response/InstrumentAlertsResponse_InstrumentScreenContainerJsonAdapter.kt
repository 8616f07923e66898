/*
 * Converts an InstrumentScreenContainer to and from a JSON object with one "screen_data" key,
 * passing the nested object to the InstrumentAlertsResponse.ScreenData adapter. It is the middle
 * level of the InstrumentAlertsResponse tree. Each element of the top-level "data" array is such a
 * container, and its nested object holds the status and the alert items.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentAlertsResponse_InstrumentScreenContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentAlertsResponse.InstrumentScreenContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<InstrumentAlertsResponse.ScreenData?> =
      moshi.adapter(InstrumentAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

  override
      fun fromJson(reader: JsonReader): InstrumentAlertsResponse.InstrumentScreenContainer {
    // Left null when "screen_data" is missing or JSON null; a repeated key overwrites the earlier
    // value.
    var screenData: InstrumentAlertsResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentAlertsResponse.InstrumentScreenContainer(
        screenData = screenData
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: InstrumentAlertsResponse.InstrumentScreenContainer?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key is written even when screenData is null, and the writer's serializeNulls setting
    // decides whether it shows.
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override
      fun toString(): String =
      "GeneratedJsonAdapter(InstrumentAlertsResponse.InstrumentScreenContainer)"
}
