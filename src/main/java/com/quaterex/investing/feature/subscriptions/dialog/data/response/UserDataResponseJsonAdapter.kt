/*
 * Reads and writes UserDataResponse as a JSON object keyed by the server names listed in options.
 * fromJson collects each value into a nullable local and skips unknown keys. After the closing
 * brace it builds the response, so seven keys must be present and non-null, while is_anonymous is
 * optional. toJson writes all eight names in one fixed order.
 */
package com.quaterex.investing.feature.subscriptions.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataResponse>() {
  /**
   * The position in this list is the index selectName returns, so user_ID is 0 and is_anonymous is
   * 7. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_ID", "token", "user_email",
      "member_profile_image_url", "user_firstname", "user_lastname", "network_id",
      "is_anonymous")

  /**
   * The Long and Int delegates are fetched once per adapter instance and produce boxed values, so
   * a local that is still null after the loop can be told apart from a real zero.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appApiToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "networkId")

  /**
   * The boxed Boolean class is used so that a JSON null comes back as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAnonymous")

  override fun toString(): String = "GeneratedJsonAdapter(UserDataResponse)"

  override fun fromJson(reader: JsonReader): UserDataResponse {
    var userId: Long? = null
    var appApiToken: String? = null
    var email: String? = null
    var profileImageUrl: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var networkId: Int? = null
    var isAnonymous: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any required key fails at once, and a later duplicate key
        // overwrites the earlier value.
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_ID",
            reader)
        1 -> appApiToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appApiToken",
            "token", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "user_email", reader)
        3 -> profileImageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profileImageUrl", "member_profile_image_url", reader)
        4 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "user_firstname", reader)
        5 -> lastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "user_lastname", reader)
        6 -> networkId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("networkId", "network_id", reader)
        // There is no null check here, so both an explicit null and an absent key leave
        // isAnonymous null.
        7 -> isAnonymous = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in argument order, so if both user_ID and token are absent, the
    // error names userId.
    return UserDataResponse(
        userId = userId ?: throw Util.missingProperty("userId", "user_ID", reader),
        appApiToken = appApiToken ?: throw Util.missingProperty("appApiToken", "token", reader),
        email = email ?: throw Util.missingProperty("email", "user_email", reader),
        profileImageUrl = profileImageUrl ?: throw Util.missingProperty("profileImageUrl",
            "member_profile_image_url", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "user_firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "user_lastname", reader),
        networkId = networkId ?: throw Util.missingProperty("networkId", "network_id", reader),
        isAnonymous = isAnonymous
    )
  }

  override fun toJson(writer: JsonWriter, value: UserDataResponse?) {
    // Null is rejected; wrap the adapter with nullSafe() to write one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_ID")
    longAdapter.toJson(writer, value.userId)
    writer.name("token")
    stringAdapter.toJson(writer, value.appApiToken)
    writer.name("user_email")
    stringAdapter.toJson(writer, value.email)
    writer.name("member_profile_image_url")
    stringAdapter.toJson(writer, value.profileImageUrl)
    writer.name("user_firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("user_lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("network_id")
    intAdapter.toJson(writer, value.networkId)
    writer.name("is_anonymous")
    nullableBooleanAdapter.toJson(writer, value.isAnonymous)
    writer.endObject()
  }
}
