/*
 * Converts IpoEventsDataResponse.ScreenData to and from a JSON object whose only recognised key is
 * "ipoData", a list of events. The list goes through a List<IpoEvent> adapter from Moshi, which
 * hands each element to the IpoEvent adapter. A missing or null "ipoData" leaves eventsData null,
 * and other keys are skipped.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IpoEventsDataResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IpoEventsDataResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ipoData")

  /**
   * The JSON key "ipoData" maps to the eventsData property, so the options table, this adapter and
   * toJson must change together.
   */
  private val listOfIpoEventAdapter: JsonAdapter<List<IpoEventsDataResponse.IpoEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IpoEventsDataResponse.IpoEvent::class.java), emptySet(), "eventsData")

  /**
   * Capacity 54 fits the whole text: 21 plus 32 plus 1 characters.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("IpoEventsDataResponse.ScreenData").append(')') }

  override fun fromJson(reader: JsonReader): IpoEventsDataResponse.ScreenData {
    var eventsData: List<IpoEventsDataResponse.IpoEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventsData = listOfIpoEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IpoEventsDataResponse.ScreenData(
        eventsData = eventsData
    )
  }

  override fun toJson(writer: JsonWriter, value: IpoEventsDataResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ipoData")
    listOfIpoEventAdapter.toJson(writer, value.eventsData)
    writer.endObject()
  }
}
