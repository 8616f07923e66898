/*
 * Parses a top-executive entry into ProfileResponse.Executive and writes it back with the same two
 * keys, "officer_name" and "officer_title". Unlike the string fields of CommonData, ContactInfo
 * and the profile summary, both strings here are mandatory. A null value or a missing key throws,
 * so the entry is never built.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponse_ExecutiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileResponse.Executive>() {

  private val options: JsonReader.Options = JsonReader.Options.of("officer_name", "officer_title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.Executive)"

  override fun fromJson(reader: JsonReader): ProfileResponse.Executive {
    var name: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"officer_name":"A","officer_title":null} throws in the title branch below,
        // while {"officer_name":"A"} gets through the loop and throws at the missingProperty check
        // for title.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "officer_name", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "officer_title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.Executive(
        name = name ?: throw Util.missingProperty("name", "officer_name", reader),
        title = title ?: throw Util.missingProperty("title", "officer_title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.Executive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("officer_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("officer_title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
