/*
 * Reads and writes CountryResponse as a JSON object with "id" and "flag_image_circular", using one
 * String adapter for both keys. fromJson collects values by matching names against options and
 * skips any other key. Both fields are required once the object ends.
 */
package com.quaterex.investing.editions_chooser.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DuplicatedCode")
class CountryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
  /**
   * Index 0 ("id") and index 1 ("flag_image_circular") must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(CountryResponse)"

  override fun fromJson(reader: JsonReader): CountryResponse {
    var id: String? = null
    var flag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once with unexpectedNull, and a repeated key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
            "flag_image_circular", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, or at the end
          // of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported only here, after the whole object has been consumed.
    return CountryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        flag = flag ?: throw Util.missingProperty("flag", "flag_image_circular", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("flag_image_circular")
    stringAdapter.toJson(writer, value.flag)
    writer.endObject()
  }
}
