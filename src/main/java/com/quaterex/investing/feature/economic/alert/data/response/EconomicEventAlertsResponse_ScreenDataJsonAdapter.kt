/*
 * Maps a screen_data object to ScreenData by reading its data array through a List adapter that
 * Moshi builds around the EconomicAlertItem adapter, so every element is checked for row_ID and
 * event_ID. Example: {"data":[{"row_ID":"1","event_ID":"5"}],"x":0} gives one item whose frequency
 * and preReminderTime are null, and x is skipped.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EconomicEventAlertsResponse_ScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicEventAlertsResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType keeps the element type, which Moshi needs to choose the item
   * adapter; List::class.java alone would lose it.
   */
  private val listAdapter: JsonAdapter<List<EconomicEventAlertsResponse.EconomicAlertItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EconomicEventAlertsResponse.EconomicAlertItem::class.java), emptySet(), "data")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse.ScreenData")
      append(')') }

  override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse.ScreenData {
    // Null if data is absent. A failing element stops the whole read with the item adapter's
    // exception.
    var result0: List<EconomicEventAlertsResponse.EconomicAlertItem>? = null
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
          // Unknown members, including any name other than data, are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicEventAlertsResponse.ScreenData(
      data = result0
    )
  }

  /**
   * Mirrors fromJson by writing a single data member that holds the list.
   */
  override fun toJson(writer: JsonWriter, value_: EconomicEventAlertsResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
