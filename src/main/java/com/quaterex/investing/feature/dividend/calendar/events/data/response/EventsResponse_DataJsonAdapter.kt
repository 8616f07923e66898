/*
 * Maps EventsResponse.Data to a JSON object whose only known key is screen_data, which holds the
 * event groups list. Reading skips unknown keys, and a null or absent screen_data aborts with a
 * Moshi error naming eventGroups. Writing rejects a null Data.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Group elements go through the EventGroup adapter that Moshi provides; an empty list is
   * accepted as is.
   */
  private val listOfEventGroupAdapter: JsonAdapter<List<EventsResponse.EventGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EventsResponse.EventGroup::class.java), emptySet(), "eventGroups")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EventsResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): EventsResponse.Data {
    var eventGroups: List<EventsResponse.EventGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Example: {"screen_data": null} throws unexpectedNull here, while {} gets through the
        // loop and throws missingProperty after endObject.
        0 -> eventGroups = listOfEventGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventGroups", "screen_data", reader)
      }
    }
    reader.endObject()
    return EventsResponse.Data(
        eventGroups = eventGroups ?: throw Util.missingProperty("eventGroups",
            "screen_data", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: EventsResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    listOfEventGroupAdapter.toJson(writer, value.eventGroups)
    writer.endObject()
  }
}
