/*
 * Moshi JsonAdapter for RegistrationResponse.ScreenData. It maps the JSON key webinar_registration
 * to the status property and back. The value is read with the String adapter Moshi supplies, and
 * any other key is skipped. Both directions handle exactly one field, so the object written always
 * has a single key.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class RegistrationResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webinar_registration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.ScreenData").append(')') }

  public override fun fromJson(reader: JsonReader): RegistrationResponse.ScreenData {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is webinar_registration, the sole entry in options; -1 is any unlisted name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // With {"webinar_registration":null} this throws unexpectedNull naming both status and
        // webinar_registration.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "webinar_registration", reader)
      }
    }
    reader.endObject()
    // Input {} ends with status still null and throws missingProperty.
    return RegistrationResponse.ScreenData(
        status = status ?: throw Util.missingProperty("status", "webinar_registration", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationResponse.ScreenData?) {
    // Writing null throws NullPointerException; wrap with nullSafe() to emit JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webinar_registration")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
