/*
 * Maps the innermost screen_data object to ScreenData, reading webinar_registration into status
 * through Moshi's String adapter. It is the last step of the chain that the RegistrationResponse
 * adapter starts. A null value or a missing key raises an exception that names both the status
 * property and the JSON key.
 */
package com.quaterex.investing.feature.webinar.consent.consent.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationResponse_ScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webinar_registration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): RegistrationResponse.ScreenData {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "webinar_registration", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than webinar_registration, including nested objects or arrays, are skipped
          // whole so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationResponse.ScreenData(
        status = status ?: throw Util.missingProperty("status", "webinar_registration",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output holds only webinar_registration, so any extra keys skipped on input are lost on a
    // round trip.
    writer.beginObject()
    writer.name("webinar_registration")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.ScreenData").append(')')
  }
}
