/*
 * Reads and writes CountryResponse as a JSON object keyed id and flag_image_circular, with one
 * String adapter shared by both values. fromJson stores each known key in a nullable local, skips
 * unknown keys, and builds the object only after endObject. An absent or explicitly null value
 * therefore fails with a Moshi error naming both the Kotlin property and the JSON key.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryResponse>() {
  /**
   * selectName returns the index in this list, so 0 is id and 1 is flag_image_circular in the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }

  override fun fromJson(reader: JsonReader): CountryResponse {
    var id: String? = null
    var flag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
            "flag_image_circular", reader)
      }
    }
    reader.endObject()
    return CountryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        flag = flag ?: throw Util.missingProperty("flag", "flag_image_circular", reader)
        )
  }

  /**
   * A null value throws here; wrap the adapter with nullSafe to write JSON null instead.
   */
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
