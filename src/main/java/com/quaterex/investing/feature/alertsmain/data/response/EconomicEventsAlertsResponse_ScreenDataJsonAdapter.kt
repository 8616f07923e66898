/*
 * Handles the screen_data object of an economic events entry, turning its "status" string and
 * "data" array into EconomicEventsAlertsResponse.ScreenData, whose alerts property holds the
 * array. A List adapter from the Moshi instance decodes each array element through the Alert
 * adapter. Reading tolerates extra keys but requires both known keys with non-null values. Writing
 * puts status before data.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EconomicEventsAlertsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val alertsAdapter: JsonAdapter<List<EconomicEventsAlertsResponse.Alert>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EconomicEventsAlertsResponse.Alert::class.java), emptySet(), "alerts")

  override fun toString(): String = "GeneratedJsonAdapter(EconomicEventsAlertsResponse.ScreenData)"

  override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse.ScreenData {
    var status: String? = null
    var alerts: List<EconomicEventsAlertsResponse.Alert>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // The JSON key "data" feeds the property alerts, so errors here name alerts and data
        // together. An empty array is valid and gives an empty list.
        1 -> alerts = alertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicEventsAlertsResponse.ScreenData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        alerts = alerts ?: throw Util.missingProperty("alerts", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EconomicEventsAlertsResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("data")
    alertsAdapter.toJson(writer, value_.alerts)
    writer.endObject()
  }
}
