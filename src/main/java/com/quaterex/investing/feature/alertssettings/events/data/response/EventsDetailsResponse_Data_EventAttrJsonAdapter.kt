/*
 * Converts a single event entry between JSON and EventsDetailsResponse.Data.EventAttr. fromJson
 * collects each of the four keys into a nullable local and skips unrecognised keys. It then
 * requires all four to be set before it builds the object. toJson writes the same four names in
 * the same order. Both String fields go through one String adapter, and the numeric fields use
 * primitive int and long adapters.
 */
package com.quaterex.investing.feature.alertssettings.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [EventsDetailsResponse.Data.EventAttr].
 */
public class EventsDetailsResponse_Data_EventAttrJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsDetailsResponse.Data.EventAttr>() {
  /**
   * Positions 0 to 3 in this list are the indices that the when branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_country_ID", "event_ID",
      "event_name", "flag_link")

  private val eventCountryIDAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "eventCountryID")

  private val eventIDAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "eventID")

  private val eventNameAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "eventName")

  override fun fromJson(reader: JsonReader): EventsDetailsResponse.Data.EventAttr {
    // The locals start as null so that a key never seen can be told apart from one that was read;
    // a repeated key simply overwrites the earlier value.
    var eventCountryID: Int? = null
    var eventID: Long? = null
    var eventName: String? = null
    var flagLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventCountryID = eventCountryIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCountryID", "event_country_ID", reader)
        1 -> eventID = eventIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventID", "event_ID", reader)
        2 -> eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "event_name", reader)
        // flag_link is decoded with the String adapter held in eventNameAdapter.
        3 -> flagLink = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLink", "flag_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both event_ID and flag_link are missing, the
    // exception names event_ID.
    return EventsDetailsResponse.Data.EventAttr(
        eventCountryID = eventCountryID ?: throw Util.missingProperty("eventCountryID", "event_country_ID",
            reader),
        eventID = eventID ?: throw Util.missingProperty("eventID", "event_ID", reader),
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        flagLink = flagLink ?: throw Util.missingProperty("flagLink", "flag_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventsDetailsResponse.Data.EventAttr?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_country_ID")
    eventCountryIDAdapter.toJson(writer, value.eventCountryID)
    writer.name("event_ID")
    eventIDAdapter.toJson(writer, value.eventID)
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value.eventName)
    writer.name("flag_link")
    eventNameAdapter.toJson(writer, value.flagLink)
    writer.endObject()
  }

  /**
   * 58 is the exact length of the string built here: 21 for the prefix, 36 for the class path and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("EventsDetailsResponse.Data.EventAttr").append(')') }
}
