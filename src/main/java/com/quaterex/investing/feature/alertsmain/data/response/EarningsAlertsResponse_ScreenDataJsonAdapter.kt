/*
 * Converts between EarningsAlertsResponse.ScreenData and a JSON object with "status" and "data"
 * keys, where the "data" array fills the alerts property. Reading walks the object once and
 * matches keys against a fixed option table. Each value goes to a String adapter or a
 * List-of-Alert adapter, both taken from the Moshi instance at construction. Both keys must be
 * present and non-null. Writing emits the same two keys in a fixed order, so the output reads back
 * through fromJson.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EarningsAlertsResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val alertsAdapter: JsonAdapter<List<EarningsAlertsResponse.Alert>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EarningsAlertsResponse.Alert::class.java), emptySet(), "alerts")

  override fun toString(): String = "GeneratedJsonAdapter(EarningsAlertsResponse.ScreenData)"

  override fun fromJson(reader: JsonReader): EarningsAlertsResponse.ScreenData {
    var status: String? = null
    var alerts: List<EarningsAlertsResponse.Alert>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options (0 for "status", 1 for "data") or -1 for any
      // other key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> alerts = alertsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alerts", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected here, after the whole object is read. For example,
    // {"status":"ok"} ends the loop with alerts still null and throws missingProperty for "data".
    return EarningsAlertsResponse.ScreenData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        alerts = alerts ?: throw Util.missingProperty("alerts", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.ScreenData?) {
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
