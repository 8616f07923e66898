/*
 * Turns the top-level JSON object into a ProfileResponse and back, reading and writing only its
 * "data" array. Each array element goes to whichever adapter the given Moshi supplies for
 * ProfileResponse.Data. Reading walks the object's keys once, and if "data" repeats, the last
 * value wins. Writing always emits exactly that one key.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {

  /**
   * Index 0 is the only name selectName can match here, and every other key returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<ProfileResponse.Data>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ProfileResponse.Data::class.java), emptySet(),
    "data")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse)"

  override fun fromJson(reader: JsonReader): ProfileResponse {
    var data_: List<ProfileResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "data" key ends here with an exception rather than a ProfileResponse,
    // while an explicit null was already rejected at the key itself.
    return ProfileResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
