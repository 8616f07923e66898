/*
 * Maps one economic-event alert JSON object to EconomicEventsAlertsResponse.Alert and back. It
 * covers eight keys: row_ID, event_ID and wl_dst_ID are read as Long, and the other five as
 * String. One Long adapter and one String adapter from the Moshi instance are shared by every
 * field of their type. Reading collects each field into a nullable local and builds Alert only
 * after the object is closed, so every key is required and none may be null. Writing emits the
 * eight keys in option order.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EconomicEventsAlertsResponse_AlertJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse.Alert>() {
  /**
   * Position in this list is the index that selectName returns, so the when branches 0 to 7 must
   * stay in the same order. Adding a key means appending it here and adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("row_ID", "active", "event_ID",
      "wl_dst_ID", "frequency", "email_alert", "desktop_alert", "pre_reminder_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "rowId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "active")

  override fun toString(): String = "GeneratedJsonAdapter(EconomicEventsAlertsResponse.Alert)"

  override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse.Alert {
    // Locals start as null to mark keys not yet seen. A key that appears twice keeps its last
    // value.
    var rowId: Long? = null
    var active: String? = null
    var eventId: Long? = null
    var wlDstId: Long? = null
    var frequency: String? = null
    var emailAlert: String? = null
    var desktopAlert: String? = null
    var preReminderTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws as soon as a key is present with a JSON null, naming both the Kotlin
        // property and the JSON key. For example, "active":null fails here with active and active.
        0 -> rowId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_ID",
            reader)
        1 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        2 -> eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_ID", reader)
        3 -> wlDstId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wlDstId",
            "wl_dst_ID", reader)
        4 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        5 -> emailAlert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAlert",
            "email_alert", reader)
        6 -> desktopAlert = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desktopAlert",
            "desktop_alert", reader)
        7 -> preReminderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preReminderTime",
            "pre_reminder_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys surface here instead. An object lacking only pre_reminder_time is read in full
    // and then throws missingProperty for preReminderTime.
    return EconomicEventsAlertsResponse.Alert(
        rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
        wlDstId = wlDstId ?: throw Util.missingProperty("wlDstId", "wl_dst_ID", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        emailAlert = emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert", reader),
        desktopAlert = desktopAlert ?: throw Util.missingProperty("desktopAlert", "desktop_alert",
            reader),
        preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime",
            "pre_reminder_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EconomicEventsAlertsResponse.Alert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("row_ID")
    longAdapter.toJson(writer, value_.rowId)
    writer.name("active")
    stringAdapter.toJson(writer, value_.active)
    writer.name("event_ID")
    longAdapter.toJson(writer, value_.eventId)
    writer.name("wl_dst_ID")
    longAdapter.toJson(writer, value_.wlDstId)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("email_alert")
    stringAdapter.toJson(writer, value_.emailAlert)
    writer.name("desktop_alert")
    stringAdapter.toJson(writer, value_.desktopAlert)
    writer.name("pre_reminder_time")
    stringAdapter.toJson(writer, value_.preReminderTime)
    writer.endObject()
  }
}
