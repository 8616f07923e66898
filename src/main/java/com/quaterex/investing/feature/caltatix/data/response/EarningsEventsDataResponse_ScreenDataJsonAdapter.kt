/*
 * Converts the screen data wrapper, an object whose earning_data key holds a list of earnings
 * events. It hands that list to a Moshi list adapter, which reads each element with whatever
 * adapter Moshi supplies for EarningEvent. Other keys are skipped, and if earning_data is absent,
 * eventsData stays null.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EarningsEventsDataResponse_ScreenDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<EarningsEventsDataResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earning_data")

  /**
   * Asking for the parameterized type List<EarningEvent> makes Moshi build a list adapter that
   * knows its element type.
   */
  private val eventsDataAdapter: JsonAdapter<List<EarningsEventsDataResponse.EarningEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EarningsEventsDataResponse.EarningEvent::class.java), emptySet(), "eventsData")

  override fun fromJson(reader: JsonReader): EarningsEventsDataResponse.ScreenData {
    var eventsData: List<EarningsEventsDataResponse.EarningEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventsData = eventsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EarningsEventsDataResponse.ScreenData(
        eventsData = eventsData
    )
  }

  /**
   * Writes only the earning_data key; a null wrapper is rejected, while a null list is passed to
   * the list adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: EarningsEventsDataResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earning_data")
    eventsDataAdapter.toJson(writer, value_.eventsData)
    writer.endObject()
  }

  /**
   * 59 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(")
    append("EarningsEventsDataResponse.ScreenData")
    append(')')
  }
}
