/*
 * Converts UpdateEarningsAlertRequest to and from JSON objects with Moshi. Reading fills five
 * nullable locals by matching each name against the options table, and builds the request only if
 * every field was present. Writing emits all five keys in a fixed order through one shared String
 * adapter. All five properties are non-null strings, so a JSON null or an absent key ends in an
 * exception rather than a default.
 */
package com.quaterex.investing.feature.editalert.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateEarningsAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEarningsAlertRequest>() {
  /**
   * Key order here fixes the indices selectName returns below, from 0 for action to 4 for active,
   * so reordering this list needs matching changes in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "alert_ID", "frequency",
      "pre_reminder_time", "active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateEarningsAlertRequest)"

  override fun fromJson(reader: JsonReader): UpdateEarningsAlertRequest {
    reader.beginObject()
    var action: String? = null
    var alertId: String? = null
    var frequency: String? = null
    var preReminderTime: String? = null
    var active: String? = null
    // If a key repeats in the object, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails at once, and the error names both the Kotlin
        // property and the JSON key.
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        1 -> alertId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId",
            "alert_ID", reader)
        2 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        3 -> preReminderTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preReminderTime", "pre_reminder_time", reader)
        4 -> active = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys missing from the object throws here; e.g. a body without
    // pre_reminder_time fails with preReminderTime named.
    return UpdateEarningsAlertRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        alertId = alertId ?: throw Util.missingProperty("alertId", "alert_ID", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        preReminderTime = preReminderTime ?: throw Util.missingProperty("preReminderTime",
            "pre_reminder_time", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateEarningsAlertRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("alert_ID")
    stringAdapter.toJson(writer, value_.alertId)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("pre_reminder_time")
    stringAdapter.toJson(writer, value_.preReminderTime)
    writer.name("active")
    stringAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
