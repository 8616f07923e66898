/*
 * Reads and writes EventAttributesDataResponse as a JSON object with one required key, data, whose
 * value is passed to the adapter Moshi provides for EventAttributesDataResponse.Data. fromJson
 * skips unknown keys and builds the response only after the closing brace. toJson writes just the
 * data key.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventAttributesDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventAttributesDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<EventAttributesDataResponse.Data> =
      moshi.adapter(EventAttributesDataResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): EventAttributesDataResponse {
    var data_: EventAttributesDataResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null fails here at once with unexpectedNull. A missing key fails
        // later, at construction, with missingProperty. Both errors name property data_ and JSON
        // key data.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventAttributesDataResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventAttributesDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Unlike reading, writing never checks data for null, because the property is non-null in
    // EventAttributesDataResponse.
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 49 = 21 for the prefix + 27 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("EventAttributesDataResponse").append(')')
  }
}
