/*
 * Converts between a JSON contact object and ProfileResponse.ContactInfo. Reading renames "addr1",
 * "addr2" and "url" to address1, address2 and website, and writing turns them back. Keys are
 * matched by position in the options table, and every property is an optional string read by one
 * shared adapter. Unrecognized keys are skipped, so extra fields in the payload don't stop
 * parsing.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponse_ContactInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileResponse.ContactInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of("country", "addr1", "addr2",
      "phone", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "country")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.ContactInfo)"

  override fun fromJson(reader: JsonReader): ProfileResponse.ContactInfo {
    var country: String? = null
    var address1: String? = null
    var address2: String? = null
    var phone: String? = null
    var website: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"url":"x","fax":"y"} yields website = "x", skips "fax" through the -1
      // branch, and leaves the other four properties null.
      when (reader.selectName(options)) {
        0 -> country = stringAdapter.fromJson(reader)
        1 -> address1 = stringAdapter.fromJson(reader)
        2 -> address2 = stringAdapter.fromJson(reader)
        3 -> phone = stringAdapter.fromJson(reader)
        4 -> website = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.ContactInfo(
        country = country,
        address1 = address1,
        address2 = address2,
        phone = phone,
        website = website
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.ContactInfo?) {
    // Null is refused because the output always starts with beginObject, so a caller that needs to
    // write null has to wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("addr1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("addr2")
    stringAdapter.toJson(writer, value_.address2)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("url")
    stringAdapter.toJson(writer, value_.website)
    writer.endObject()
  }
}
