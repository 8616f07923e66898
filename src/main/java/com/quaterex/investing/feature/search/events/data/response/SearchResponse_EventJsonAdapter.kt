/*
 * Moshi adapter that reads one search event object into a SearchResponse.Event and writes it back.
 * Each of the four keys is matched by its index in options into a nullable local. After the object
 * closes, the Event is built only when all four were present. One string adapter serves currency,
 * title and country id.
 */
package com.quaterex.investing.feature.search.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponse_EventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse.Event>() {
  /**
   * The order of these names fixes the indexes 0 to 3 used in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_ID", "event_currency",
      "event_h1", "event_country_ID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * The capacity 42 equals 21 prefix characters, 20 for "SearchResponse.Event" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchResponse.Event").append(')') }

  override fun fromJson(reader: JsonReader): SearchResponse.Event {
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    var id: Long? = null
    var currency: String? = null
    var title: String? = null
    var countryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "event_ID",
            reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "event_currency", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "event_h1", reader)
        3 -> countryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countryId", "event_country_ID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, and missingProperty throws, naming both
    // the Kotlin property and the JSON key.
    return SearchResponse.Event(
        id = id ?: throw Util.missingProperty("id", "event_ID", reader),
        currency = currency ?: throw Util.missingProperty("currency", "event_currency", reader),
        title = title ?: throw Util.missingProperty("title", "event_h1", reader),
        countryId = countryId ?: throw Util.missingProperty("countryId", "event_country_ID",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Event?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order as the options list, whatever order they were read
    // in.
    writer.beginObject()
    writer.name("event_ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("event_currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("event_h1")
    stringAdapter.toJson(writer, value_.title)
    writer.name("event_country_ID")
    stringAdapter.toJson(writer, value_.countryId)
    writer.endObject()
  }
}
