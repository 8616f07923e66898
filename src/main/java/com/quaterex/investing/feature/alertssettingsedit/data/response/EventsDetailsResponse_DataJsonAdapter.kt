/*
 * Reads and writes the data object of an events-details reply, whose only known key is
 * events_attr. The list is parsed by a Moshi list adapter built from the element type, which hands
 * each array entry to the EventsAttr adapter. Other keys are skipped. The list must be present and
 * non-null.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EventsDetailsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsDetailsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events_attr")

  /**
   * newParameterizedType builds the List<EventsAttr> type at runtime, so Moshi returns a list
   * adapter instead of a plain class adapter.
   */
  private val eventsAttrAdapter: JsonAdapter<List<EventsDetailsResponse.Data.EventsAttr>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EventsDetailsResponse.Data.EventsAttr::class.java), emptySet(), "eventsAttr")

  public override fun fromJson(reader: JsonReader): EventsDetailsResponse.Data? {
    var eventsAttr: List<EventsDetailsResponse.Data.EventsAttr>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted; only "events_attr": null throws
        // here.
        0 -> eventsAttr = eventsAttrAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventsAttr", "events_attr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the events_attr key never appears, the result is a missingProperty error, not an empty
    // list.
    return EventsDetailsResponse.Data(
        eventsAttr = eventsAttr ?: throw Util.missingProperty("eventsAttr", "events_attr", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventsDetailsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events_attr")
    eventsAttrAdapter.toJson(writer, value_.eventsAttr)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EventsDetailsResponse.Data").append(')') }
}
