/*
 * Moshi adapter for the "data" object, mapping its "ec_event" array to SearchResponse.Data.events
 * and back. Converting each array element is left to the Event adapter, which Moshi resolves
 * through a parameterized List type.
 */
package com.quaterex.investing.feature.search.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ec_event")

  /**
   * newParameterizedType describes List<SearchResponse.Event>, so Moshi builds a list adapter that
   * delegates each element to the Event adapter.
   */
  private val eventsAdapter: JsonAdapter<List<SearchResponse.Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResponse.Event::class.java),
      emptySet(), "events")

  /**
   * The capacity 41 equals 21 prefix characters, 19 for "SearchResponse.Data" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): SearchResponse.Data {
    var events: List<SearchResponse.Event>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the list adapter throws here, while an empty array yields an empty list that
        // passes.
        0 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
            "ec_event", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse.Data(
        events = events ?: throw Util.missingProperty("events", "ec_event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ec_event")
    eventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
