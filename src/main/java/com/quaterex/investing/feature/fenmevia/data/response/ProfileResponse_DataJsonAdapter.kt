/*
 * Reads one element of the response's "data" array into ProfileResponse.Data. That element must be
 * an object holding a non-null "screen_data" object, which is handed to the ScreenData adapter
 * obtained from Moshi. Writing mirrors this with a single "screen_data" key.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Fetched once in the constructor, so the Moshi instance must already be able to build a
   * ScreenData adapter when this class is created.
   */
  private val screenDataAdapter: JsonAdapter<ProfileResponse.ScreenData> =
      moshi.adapter(ProfileResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.Data)"

  override fun fromJson(reader: JsonReader): ProfileResponse.Data {
    var screenData: ProfileResponse.ScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "screen_data": null fails here straight away. A missing key fails only after
        // endObject, once every key has been consumed.
        0 -> screenData = screenDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.Data(
        screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
