/*
 * Converts LoginRequest to and from a JSON object with "Token" and "Type" keys, passing the string
 * to a String adapter and the kind to whatever adapter Moshi supplies for LoginType. Keys may come
 * in any order: each value is held in a nullable local until the object closes, and only then is
 * the request built.
 */
package com.quaterex.investing.services.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import auth3.TokenType as LoginType
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
  /**
   * The order of keys here fixes the selectName results: 0 is "Token", 1 is "Type" and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Token", "Type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  private val typeAdapter: JsonAdapter<LoginType> = moshi.adapter<LoginType>(LoginType::class.java,
      emptySet(), "type")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginRequest {
    reader.beginObject()
    var _token: String? = null
    var _type: LoginType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "Token", reader)
        // A null for either key fails at once, while a missing key fails only after endObject.
        1 -> _type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // token is checked before type, so when both keys are missing the error names token.
    return LoginRequest(
      token = _token ?: throw Util.missingProperty("token", "Token", reader),
      type = _type ?: throw Util.missingProperty("type", "Type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Token")
    stringAdapter.toJson(writer, value.token)

    writer.name("Type")
    typeAdapter.toJson(writer, value.type)

    writer.endObject()
  }
}
