/*
 * Converts one element of the data array, the Data wrapper, to and from JSON. Its single field,
 * screen_data, goes to the ScreenData adapter that the Moshi instance supplies, so parsing nests:
 * the list adapter calls this adapter for each element, and this adapter calls the ScreenData
 * adapter for each object. An element that lacks screen_data, or holds null there, stops parsing
 * with an exception instead of yielding a partial Data.
 */
package com.quaterex.investing.feature.webinar.consent.consent.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<RegistrationResponse.ScreenData> =
      moshi.adapter(RegistrationResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): RegistrationResponse.Data {
    // Stays null until screen_data is read, which is how an absent key is detected after the loop.
    var screenData: RegistrationResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
              "screen_data", reader)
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
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse.Data").append(')')
  }
}
