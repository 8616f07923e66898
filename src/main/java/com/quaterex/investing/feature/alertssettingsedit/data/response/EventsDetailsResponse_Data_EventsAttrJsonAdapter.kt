/*
 * Converts one event-attribute JSON object to and from EventsAttr. fromJson routes each of the
 * four known keys by index to an int, long or string adapter and skips unknown keys. After
 * endObject it builds the value, and it throws if any key was null or missing. toJson writes the
 * four keys in the same fixed order as the options list.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EventsDetailsResponse_Data_EventsAttrJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsDetailsResponse.Data.EventsAttr>() {
  /**
   * The list order sets the when indexes: 0 is event_country_ID, 1 is event_ID, 2 is event_name
   * and 3 is flag_link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_country_ID", "event_ID",
      "event_name", "flag_link")

  /**
   * Moshi's int reading throws for a number that cannot be represented exactly as an Int, such as
   * 3000000000 or 1.5, rather than truncating it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "eventCountryID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "eventID")

  /**
   * This one string adapter reads both event_name and flag_link.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventName")

  public override fun fromJson(reader: JsonReader): EventsDetailsResponse.Data.EventsAttr? {
    var eventCountryID: Int? = null
    var eventID: Long? = null
    var eventName: String? = null
    var flagLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once, so a bad key fails the whole EventsAttr and, through the
        // list adapter, the surrounding list.
        0 -> eventCountryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventCountryID", "event_country_ID", reader)
        1 -> eventID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventID",
            "event_ID", reader)
        2 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event_name", reader)
        3 -> flagLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagLink",
            "flag_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking both event_ID and flag_link reports
    // eventID first.
    return EventsDetailsResponse.Data.EventsAttr(
        eventCountryID = eventCountryID ?: throw Util.missingProperty("eventCountryID",
            "event_country_ID", reader),
        eventID = eventID ?: throw Util.missingProperty("eventID", "event_ID", reader),
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        flagLink = flagLink ?: throw Util.missingProperty("flagLink", "flag_link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventsDetailsResponse.Data.EventsAttr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order matches the options order, and every key is always written.
    writer.beginObject()
    writer.name("event_country_ID")
    intAdapter.toJson(writer, value_.eventCountryID)
    writer.name("event_ID")
    longAdapter.toJson(writer, value_.eventID)
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("flag_link")
    stringAdapter.toJson(writer, value_.flagLink)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EventsDetailsResponse.Data.EventsAttr").append(')') }
}
