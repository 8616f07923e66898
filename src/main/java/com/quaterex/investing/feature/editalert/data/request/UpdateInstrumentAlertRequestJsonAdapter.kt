/*
 * Reads and writes UpdateInstrumentAlertRequest as a JSON object through Moshi. fromJson walks the
 * object's names, collects up to seven strings into nullable locals, skips unrecognized keys, and
 * constructs the request only when all seven were seen. toJson writes the seven keys in
 * declaration order. A single String adapter handles every field. Nulls and absent keys both
 * throw, since no property has a default.
 */
package com.quaterex.investing.feature.editalert.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateInstrumentAlertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInstrumentAlertRequest>() {
  /**
   * selectName returns the index in this list, so 0 is action and 6 is email_alert; the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "alert_ID",
      "alert_trigger", "frequency", "threshold", "value", "email_alert")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateInstrumentAlertRequest)"

  override fun fromJson(reader: JsonReader): UpdateInstrumentAlertRequest {
    reader.beginObject()
    var action: String? = null
    var alertId: String? = null
    var alertTrigger: String? = null
    var frequency: String? = null
    var threshold: String? = null
    // Holds the "value" key; errors for it report the property name as value__ while the JSON key
    // stays value.
    var value_: String? = null
    var emailAlert: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws immediately instead of waiting for the
        // missing-property check after the loop.
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        1 -> alertId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId",
            "alert_ID", reader)
        2 -> alertTrigger = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("alertTrigger", "alert_trigger", reader)
        3 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        4 -> threshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
            "threshold", reader)
        5 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        6 -> emailAlert = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emailAlert", "email_alert", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any key never appeared, the first missing one in this argument order throws; e.g. an
    // object lacking both threshold and email_alert reports threshold.
    return UpdateInstrumentAlertRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        alertId = alertId ?: throw Util.missingProperty("alertId", "alert_ID", reader),
        alertTrigger = alertTrigger ?: throw Util.missingProperty("alertTrigger",
            "alert_trigger", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        emailAlert = emailAlert ?: throw Util.missingProperty("emailAlert", "email_alert",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateInstrumentAlertRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and every field is always written
    // since none is nullable.
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("alert_ID")
    stringAdapter.toJson(writer, value_.alertId)
    writer.name("alert_trigger")
    stringAdapter.toJson(writer, value_.alertTrigger)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("threshold")
    stringAdapter.toJson(writer, value_.threshold)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("email_alert")
    stringAdapter.toJson(writer, value_.emailAlert)
    writer.endObject()
  }
}
