/*
 * Reads and writes the top-level EventsDetailsResponse. fromJson delegates the data object to its
 * own adapter and the error object to an ErrorResponse adapter. Only data is required: a missing
 * or null data key throws, while error may be absent or null. toJson always emits both keys.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EventsDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsDetailsResponse>()
    {
  /**
   * Index 0 maps to data and 1 maps to error in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<EventsDetailsResponse.Data> =
      moshi.adapter(EventsDetailsResponse.Data::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): EventsDetailsResponse? {
    var data: EventsDetailsResponse.Data? = null
    var error: ErrorResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "data_" is the property name this adapter reports in the error, next to the JSON key
        // "data".
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        // There is no null check, so "error": null and a missing error key both leave error null
        // in the result.
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A reply with only an error key and no data key still throws here, because data is required.
    return EventsDetailsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventsDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    // The error key is written even when value_.error is null; what appears for it is left to
    // errorAdapter.
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EventsDetailsResponse").append(')') }
}
