/*
 * Converts EventsResponse to and from JSON with a single required key, data. Each list element
 * goes through whatever adapter the Moshi instance supplies for EventsResponse.Data. fromJson
 * ignores other keys and fails if data is absent or explicitly null.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Created once per adapter through Types.newParameterizedType so Moshi can resolve
   * List<EventsResponse.Data>; the last argument names the field in error messages.
   */
  private val listOfDataAdapter: JsonAdapter<List<EventsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventsResponse.Data::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EventsResponse").append(')') }

  override fun fromJson(reader: JsonReader): EventsResponse {
    // The trailing underscore keeps this local apart from the constructor parameter data; errors
    // report it as data_.
    var data_: List<EventsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
      }
    }
    reader.endObject()
    return EventsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: EventsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
