/*
 * Converts the top-level registration object to and from JSON, reading only the data key and
 * passing the array to a list adapter obtained from Moshi. When data appears more than once, the
 * last value read is kept. Parsing fails if data is null or absent, and writing emits exactly one
 * data field.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RegistrationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegistrationResponse>() {
  /**
   * selectName returns 0 for the data key and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<RegistrationResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegistrationResponse.Data::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): RegistrationResponse {
    var data_: List<RegistrationResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key is reported only here, after the whole object has been consumed.
    return RegistrationResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')') }
}
