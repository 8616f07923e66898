/*
 * Converts one InstrumentAlertItem to and from a JSON object with twelve string keys. rowIdAdapter
 * serves the required row_ID and pair_ID, and lastUpdateAdapter serves the ten optional keys.
 * fromJson gathers each key into a local, then checks the two required ones after the object
 * closes. toJson writes all twelve keys in a fixed order.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentAlertsResponse_InstrumentAlertItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentAlertsResponse.InstrumentAlertItem>() {
  /**
   * Each name's position is the index that selectName returns and that the when branches in
   * fromJson match. Adding or reordering names therefore means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("row_ID", "last_update", "pair_ID",
      "alert_trigger", "threshold", "value", "active", "backend_active", "frequency", "email_alert",
      "desktop_alert", "wl_dst_ID")

  private val rowIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rowId")

  private val lastUpdateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastUpdate")

  override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.InstrumentAlertItem {
    // All locals start null, so after the loop a null rowId or pairId means its key never
    // appeared.
    var rowId: String? = null
    var lastUpdate: String? = null
    var pairId: String? = null
    var alertTrigger: String? = null
    var threshold: String? = null
    var value: String? = null
    var active: String? = null
    var backendActive: String? = null
    var frequency: String? = null
    var emailAlert: String? = null
    var desktopAlert: String? = null
    var wlDstId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched option's index, or -1 for any other key. On -1 the name is
      // still unread, so that branch skips the name before its value to keep the reader aligned.
      when (reader.selectName(options)) {
        // A row_ID that is present but JSON null fails here at once, naming both the property and
        // the key; {"row_ID": null} stops the read before any later key.
        0 -> rowId = rowIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId",
            "row_ID", reader)
        1 -> lastUpdate = lastUpdateAdapter.fromJson(reader)
        2 -> pairId = rowIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId",
            "pair_ID", reader)
        3 -> alertTrigger = lastUpdateAdapter.fromJson(reader)
        4 -> threshold = lastUpdateAdapter.fromJson(reader)
        5 -> value = lastUpdateAdapter.fromJson(reader)
        6 -> active = lastUpdateAdapter.fromJson(reader)
        7 -> backendActive = lastUpdateAdapter.fromJson(reader)
        8 -> frequency = lastUpdateAdapter.fromJson(reader)
        9 -> emailAlert = lastUpdateAdapter.fromJson(reader)
        10 -> desktopAlert = lastUpdateAdapter.fromJson(reader)
        11 -> wlDstId = lastUpdateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"pair_ID":"1"} with no row_ID, the loop finishes and then rowId fails as missing.
    // Optional keys that never appeared simply stay null.
    return InstrumentAlertsResponse.InstrumentAlertItem(
        rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
        lastUpdate = lastUpdate,
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
        alertTrigger = alertTrigger,
        threshold = threshold,
        value = value,
        active = active,
        backendActive = backendActive,
        frequency = frequency,
        emailAlert = emailAlert,
        desktopAlert = desktopAlert,
        wlDstId = wlDstId
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentAlertsResponse.InstrumentAlertItem?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named. Whether "threshold": null shows in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("row_ID")
    rowIdAdapter.toJson(writer, value_.rowId)
    writer.name("last_update")
    lastUpdateAdapter.toJson(writer, value_.lastUpdate)
    writer.name("pair_ID")
    rowIdAdapter.toJson(writer, value_.pairId)
    writer.name("alert_trigger")
    lastUpdateAdapter.toJson(writer, value_.alertTrigger)
    writer.name("threshold")
    lastUpdateAdapter.toJson(writer, value_.threshold)
    writer.name("value")
    lastUpdateAdapter.toJson(writer, value_.value)
    writer.name("active")
    lastUpdateAdapter.toJson(writer, value_.active)
    writer.name("backend_active")
    lastUpdateAdapter.toJson(writer, value_.backendActive)
    writer.name("frequency")
    lastUpdateAdapter.toJson(writer, value_.frequency)
    writer.name("email_alert")
    lastUpdateAdapter.toJson(writer, value_.emailAlert)
    writer.name("desktop_alert")
    lastUpdateAdapter.toJson(writer, value_.desktopAlert)
    writer.name("wl_dst_ID")
    lastUpdateAdapter.toJson(writer, value_.wlDstId)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(InstrumentAlertsResponse.InstrumentAlertItem)"
}
