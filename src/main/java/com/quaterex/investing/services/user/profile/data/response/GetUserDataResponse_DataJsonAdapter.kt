/*
 * Reads and writes GetUserDataResponse.Data as a JSON object with six keys. fromJson matches each
 * name against a fixed option list, whose positions are the branch numbers in the loop. Each value
 * is read with one shared string adapter, or with a nullable integer adapter for
 * social_network_id. Unknown names are skipped with their values. toJson writes all six keys in
 * the same order as the option list.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetUserDataResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserDataResponse.Data>() {
  /**
   * Order matters: index 0 is user_firstname and index 5 is display_name, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_firstname", "user_lastname",
      "user_email", "member_profile_image_url", "social_network_id", "display_name")

  /**
   * One string adapter serves all five string fields; the last argument only names the property in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * The boxed Integer type lets JSON null map to null, where a primitive int adapter would fail.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "socialNetworkId")

  override fun fromJson(reader: JsonReader): GetUserDataResponse.Data {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var imageUrl: String? = null
    var socialNetworkId: Int? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        4 -> socialNetworkId = integerAdapter.fromJson(reader)
        5 -> displayName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so any key absent from the JSON leaves its property null.
    return GetUserDataResponse.Data(
      firstName = firstName,
      lastName = lastName,
      email = email,
      imageUrl = imageUrl,
      socialNetworkId = socialNetworkId,
      displayName = displayName,
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetUserDataResponse.Data?) {
    if (`value` == null) {
      // Null is rejected here; wrapping this adapter with nullSafe() is what allows null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_firstname")
    stringAdapter.toJson(writer, `value`.firstName)
    writer.name("user_lastname")
    stringAdapter.toJson(writer, `value`.lastName)
    writer.name("user_email")
    stringAdapter.toJson(writer, `value`.email)
    writer.name("member_profile_image_url")
    stringAdapter.toJson(writer, `value`.imageUrl)
    writer.name("social_network_id")
    integerAdapter.toJson(writer, `value`.socialNetworkId)
    writer.name("display_name")
    stringAdapter.toJson(writer, `value`.displayName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GetUserDataResponse.Data").append(')') }
}
