/*
 * Reads and writes CountryResponse JSON through Moshi's streaming reader and writer, using one
 * String adapter from the given Moshi for both fields. fromJson accepts the keys in any order and
 * builds the result only after the object closes, so id and flag_image_circular must both be
 * present and non-null. toJson writes them back in that fixed order.
 */
package com.quaterex.investing.feature.search.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryResponse>() {
  /**
   * selectName maps id to 0, flag_image_circular to 1 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): CountryResponse? {
    reader.beginObject()
    var id: String? = null
    var flag: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Extra keys and their values are skipped, and a repeated known key keeps the last
          // value.
          reader.skipName()
          reader.skipValue()
        }
         0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
         1 -> {
          flag = stringAdapter.fromJson(reader)
          if (flag == null) {
            throw Util.unexpectedNull("flag", "flag_image_circular", reader)
          }
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (flag == null) {
      throw Util.missingProperty("flag", "flag_image_circular", reader)
    }
    return CountryResponse(
        id = id,
        flag = flag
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

  /**
   * Capacity 37 fits exactly: 21 prefix characters, 15 for CountryResponse and 1 for the bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
