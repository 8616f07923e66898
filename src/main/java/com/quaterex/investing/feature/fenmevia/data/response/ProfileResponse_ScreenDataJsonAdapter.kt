/*
 * Unwraps the "instrument_profile" object inside a screen-data entry into
 * ProfileResponse.ScreenData and writes it back under the same single key. The contents are handed
 * to the Profile adapter. The value is required, so a JSON null and an absent key both raise an
 * exception instead of producing a ScreenData.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileResponse.ScreenData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("instrument_profile")

  private val profileAdapter: JsonAdapter<ProfileResponse.Profile> = moshi.adapter(
      ProfileResponse.Profile::class.java, emptySet(), "profile")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.ScreenData)"

  override fun fromJson(reader: JsonReader): ProfileResponse.ScreenData {
    var profile: ProfileResponse.Profile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profile = profileAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("profile", "instrument_profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.ScreenData(
        profile ?: throw Util.missingProperty("profile", "instrument_profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
