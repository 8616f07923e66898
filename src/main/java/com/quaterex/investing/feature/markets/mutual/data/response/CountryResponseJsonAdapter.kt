/*
 * Converts between JSON objects and CountryResponse using Moshi's streaming reader and writer.
 * Reading keeps each known key in a nullable local and skips unknown keys. It builds the object
 * only once all three keys have been seen. Writing emits all three keys in a fixed order.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryResponse>() {
  /**
   * selectName returns an index into this list, so this order must match the when branches: "id"
   * is 0 and "flag_image" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "translated_name",
      "flag_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): CountryResponse {
    var id: Int? = null
    var name: String? = null
    var flag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value; a null result
      // throws an exception naming both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "translated_name", reader)
        2 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
            "flag_image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the build throws rather than returning a
    // partial object.
    return CountryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "translated_name", reader),
        flag = flag ?: throw Util.missingProperty("flag", "flag_image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
    // A null value is refused here rather than written as JSON null; callers who need that must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("translated_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("flag_image")
    stringAdapter.toJson(writer, value_.flag)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact built length: 21 characters before the type name, 15 for the name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
