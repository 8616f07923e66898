/*
 * Reads and writes EventsDetailsResponse.Data, whose only recognised key is events_attr. That key
 * holds a list decoded by an adapter Moshi builds for a List of EventAttr. Unknown keys are
 * skipped, and a Moshi exception is thrown if the list is missing or null.
 */
package com.quaterex.investing.feature.alertssettings.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [EventsDetailsResponse.Data].
 */
public class EventsDetailsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsDetailsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events_attr")

  /**
   * Types.newParameterizedType supplies the element type, so Moshi resolves an adapter for a List
   * of EventAttr rather than for a raw List.
   */
  private val eventsAttrAdapter: JsonAdapter<List<EventsDetailsResponse.Data.EventAttr>> =
      moshi.adapter<List<EventsDetailsResponse.Data.EventAttr>>(Types.newParameterizedType(
      List::class.java, EventsDetailsResponse.Data.EventAttr::class.java),
      emptySet(), "eventsAttr")

  override fun fromJson(reader: JsonReader): EventsDetailsResponse.Data {
    var eventsAttr: List<EventsDetailsResponse.Data.EventAttr>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array passes and gives an empty list; only a null value or a missing key fails.
        0 -> eventsAttr = eventsAttrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventsAttr", "events_attr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventsDetailsResponse.Data(
        eventsAttr = eventsAttr ?: throw Util.missingProperty("eventsAttr", "events_attr", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventsDetailsResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events_attr")
    eventsAttrAdapter.toJson(writer, value.eventsAttr)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the string built here: 21 for the prefix, 26 for the class path and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EventsDetailsResponse.Data").append(')') }
}
