/*
 * Converts one JSON object with the keys active, event_ID and row_ID to and from an
 * EventsAlertItem using Moshi. fromJson reads the keys in any order, hands each value to a shared
 * boolean or long adapter, and builds the item only after endObject. It throws if a value is JSON
 * null or if a key never appeared. toJson writes the three keys in a fixed order and rejects a
 * null item.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EventsAlertsResponse_Data_ScreenData_EventsAlertItemJsonAdapter(moshi: Moshi)
    : JsonAdapter<EventsAlertsResponse.Data.ScreenData.EventsAlertItem>() {
  /**
   * selectName returns a key's index here, so 0 is active, 1 is event_ID, 2 is row_ID and -1 is
   * any other key; reordering this list breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "event_ID", "row_ID")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "active")

  /**
   * This single long adapter serves both event_ID and row_ID.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "eventID")

  public override fun fromJson(reader: JsonReader): EventsAlertsResponse.Data.ScreenData.EventsAlertItem? {
    var active: Boolean? = null
    var eventID: Long? = null
    var rowID: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "active": null throws here, which is a different failure from the key being
        // absent.
        0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        1 -> eventID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventID",
            "event_ID", reader)
        2 -> rowID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowID", "row_ID",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so an unknown
          // entry such as "note": {...} is ignored whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A variable that is still null means its key never appeared: for
    // {"active":true,"event_ID":5}, missingProperty is thrown for rowID. If a key repeats, the
    // last value wins.
    return EventsAlertsResponse.Data.ScreenData.EventsAlertItem(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        eventID = eventID ?: throw Util.missingProperty("eventID", "event_ID", reader),
        rowID = rowID ?: throw Util.missingProperty("rowID", "row_ID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: EventsAlertsResponse.Data.ScreenData.EventsAlertItem?) {
    // Nullable values must go through nullSafe() instead of reaching this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("event_ID")
    longAdapter.toJson(writer, value_.eventID)
    writer.name("row_ID")
    longAdapter.toJson(writer, value_.rowID)
    writer.endObject()
  }

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("EventsAlertsResponse.Data.ScreenData.EventsAlertItem").append(')') }
}
