/*
 * Reads and writes one element of the registration data array. That element is an object whose
 * only recognised key, screen_data, is passed to the ScreenData adapter obtained from the same
 * Moshi instance.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegistrationResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegistrationResponse.Data>() {
  /**
   * The options hold one name, so selectName returns 0 for screen_data and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<RegistrationResponse.ScreenData> =
      moshi.adapter(RegistrationResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): RegistrationResponse.Data {
    var screenData: RegistrationResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for screen_data throws here at once, instead of reaching the
          // missing-property check after the loop.
          screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationResponse.Data?) {
    // A null value is refused rather than written as JSON null. Callers that need null output must
    // wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.Data").append(')') }
}
