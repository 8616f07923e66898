/*
 * Reads and writes CountryResponse with a Moshi JsonReader and JsonWriter, mapping the JSON names
 * id and flag_image_circular onto its two fields. fromJson accepts keys in any order and skips
 * keys it does not know. It builds the object only after the closing brace, so both fields must be
 * present and non-null. toJson writes the same two names in a fixed order.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CountryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryResponse>() {
  /**
   * selectName returns the position in this list, so 0 means id and 1 means flag_image_circular;
   * reordering the list means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "flag_image_circular")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): CountryResponse {
    var id: String? = null
    var flag: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
            "id", reader)
        1 -> flag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flag",
            "flag_image_circular", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        flag = flag ?: throw missingProperty("flag", "flag_image_circular", reader)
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
   * Capacity 37 equals the built text length: 21 for the prefix, 15 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
