/*
 * Moshi JsonAdapter for RegistrationResponse.Data. It parses an object, keeps only screen_data,
 * and hands that value to a ScreenData adapter taken from the same Moshi instance. toJson writes
 * back a single screen_data key. The nested adapter is resolved once at construction and reused by
 * every call.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class RegistrationResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<RegistrationResponse.ScreenData> =
      moshi.adapter(RegistrationResponse.ScreenData::class.java, emptySet(), "screenData")

  /**
   * 47 is only the StringBuilder's starting capacity; the appends decide the text.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.Data").append(')') }

  public override fun fromJson(reader: JsonReader): RegistrationResponse.Data {
    var screenData: RegistrationResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means screen_data; -1 covers every other name, whose name and value are both
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for screen_data throws unexpectedNull; a repeated key keeps the last
        // value read.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
      }
    }
    reader.endObject()
    // An object such as {"other":1} leaves screenData null and fails here with missingProperty.
    return RegistrationResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationResponse.Data?) {
    // Writing null is refused; nullSafe() wrapping is the way to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }
}
