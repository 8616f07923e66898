/*
 * Maps the innermost registration object, taking the string under webinar_registration as status
 * and skipping every other key. For example, an object with webinar_registration set to x and
 * extra set to 1 yields a ScreenData with status x, and the extra key is discarded.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegistrationResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegistrationResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webinar_registration")

  /**
   * Moshi's String adapter returns null for a JSON null, which the read loop turns into an error
   * for status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): RegistrationResponse.ScreenData {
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
          // skipValue consumes a whole value, including nested objects or arrays, so unknown keys
          // of any shape are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationResponse.ScreenData(
        status = status ?: throw Util.missingProperty("status", "webinar_registration", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webinar_registration")
    // The output always has exactly this one key, so keys skipped while reading are not written
    // back.
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.ScreenData")
      .append(')') }
}
