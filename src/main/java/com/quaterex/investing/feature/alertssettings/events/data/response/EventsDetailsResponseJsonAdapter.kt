/*
 * Converts EventsDetailsResponse to and from JSON by handing each property to an adapter taken
 * from the Moshi instance once, at construction. fromJson matches each name against options by
 * index and builds the response only after endObject, so data must have been seen somewhere in the
 * object. toJson writes data and then error, in that fixed order.
 */
package com.quaterex.investing.feature.alertssettings.events.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [EventsDetailsResponse].
 */
public class EventsDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsDetailsResponse>() {
  /**
   * The order of names matters: selectName returns 0 for "data" and 1 for "error", and the when
   * branches below rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<EventsDetailsResponse.Data> =
      moshi.adapter<EventsDetailsResponse.Data>(EventsDetailsResponse.Data::class.java, emptySet(),
      "data")

  private val errorAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter<ErrorResponse?>(ErrorResponse::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): EventsDetailsResponse {
    var data: EventsDetailsResponse.Data? = null
    var error: ErrorResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A data key that is present but null fails here, while a data key that is absent fails
        // later, when the response is built.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        // error may stay null, either because the key is absent or because its adapter returned
        // null.
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventsDetailsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: EventsDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the string built here: 21 for the prefix, 21 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EventsDetailsResponse").append(')') }
}
