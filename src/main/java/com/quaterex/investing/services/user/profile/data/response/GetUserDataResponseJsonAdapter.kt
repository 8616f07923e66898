/*
 * Converts GetUserDataResponse to and from JSON with a single key, data. That value is handed to
 * the adapter Moshi provides for the nested Data type. fromJson skips unknown keys, and toJson
 * writes data through the same nested adapter.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetUserDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<GetUserDataResponse.Data?> =
      moshi.adapter(GetUserDataResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): GetUserDataResponse {
    // Stays null if the key is absent, so {} yields a response with data = null instead of
    // throwing.
    var data: GetUserDataResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated data key overwrites the earlier value, so the last one wins.
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDataResponse(
      data = data,
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetUserDataResponse?) {
    // Null is rejected here; wrapping this adapter with nullSafe() is what allows null values.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetUserDataResponse").append(')') }
}
