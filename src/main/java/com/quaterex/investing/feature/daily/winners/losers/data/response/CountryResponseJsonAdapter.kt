/*
 * Converts CountryResponse to and from JSON by hand with Moshi's streaming reader and writer.
 * Reading collects each key into a nullable local and builds the object only after the JSON object
 * ends. Key order therefore does not matter, but a missing or null key fails the whole read.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
  /**
   * Index order here is the order selectName returns: 0 is id, 1 is translated_name and 2 is
   * flag_image, so reordering this list breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "translated_name",
      "flag_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by name and flag.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): CountryResponse {
    var id: Int? = null
    var name: String? = null
    var flag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and a key not in options returns -1 and is
      // skipped with its whole value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "translated_name", reader)
        2 -> flag = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flag", "flag_image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name",
            "translated_name", reader),
        flag = flag ?: throw Util.missingProperty("flag", "flag_image", reader)
    )
  }

  /**
   * Writes the keys in a fixed order, and a null value throws instead of being written as JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, `value`: CountryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("translated_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("flag_image")
    stringAdapter.toJson(writer, value.flag)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
