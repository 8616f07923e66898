/*
 * Converts one alert item between JSON and EconomicAlertItem, requiring row_ID and event_ID while
 * letting frequency and pre_reminder_time be missing or null. Values are gathered into nullable
 * locals in a single pass over the object. Required ones are checked twice: once when read, for a
 * JSON null, and once after the object closes, for an absent key.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EconomicEventAlertsResponse_EconomicAlertItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicEventAlertsResponse.EconomicAlertItem>() {
  /**
   * Order matters: selectName returns the index in this list, so 0 to 3 in fromJson map to row_ID,
   * event_ID, frequency and pre_reminder_time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("row_ID", "event_ID", "frequency",
      "pre_reminder_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rowId")

  /**
   * Built from the same String type as stringAdapter, with only the declared nullability
   * differing; the non-null checks for the required fields are done in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "frequency")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse.EconomicAlertItem")
      append(')') }

  override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse.EconomicAlertItem {
    // A repeated key overwrites the earlier local, so the last occurrence wins.
    var rowId: String? = null
    var eventId: String? = null
    var frequency: String? = null
    var preReminderTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When the adapter returns null for a JSON null, the read fails at once with
        // unexpectedNull, naming rowId, row_ID and the reader path.
        0 -> rowId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_ID",
            reader)
        1 -> eventId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventId", "event_ID", reader)
        2 -> frequency = nullableStringAdapter.fromJson(reader)
        3 -> preReminderTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only after endObject. For example, {"event_ID":"5"} is
    // consumed fully before missingProperty reports rowId/row_ID. The optional fields pass through
    // as null.
    return EconomicEventAlertsResponse.EconomicAlertItem(
        rowId = rowId ?: throw Util.missingProperty("rowId", "row_ID", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_ID", reader),
        frequency = frequency,
        preReminderTime = preReminderTime,
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: EconomicEventAlertsResponse.EconomicAlertItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in the same order as options. Null optional values are handed to the
    // writer, which keeps or drops them according to its serializeNulls setting.
    writer.name("row_ID")
    stringAdapter.toJson(writer, value_.rowId)
    writer.name("event_ID")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("frequency")
    nullableStringAdapter.toJson(writer, value_.frequency)
    writer.name("pre_reminder_time")
    nullableStringAdapter.toJson(writer, value_.preReminderTime)
    writer.endObject()
  }
}
