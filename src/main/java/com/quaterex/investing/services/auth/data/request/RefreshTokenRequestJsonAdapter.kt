/*
 * Parses and writes RefreshTokenRequest as a JSON object with a single "Token" string, passing the
 * value through a String adapter from Moshi. Unknown keys are skipped, a null or absent "Token"
 * throws, and output always contains exactly that key.
 */
package com.quaterex.investing.services.auth.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    reader.beginObject()
    var _token: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "Token" overwrites the previous value, so the last one is used.
        0 -> _token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "Token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing check runs after the object is closed, so it catches a "Token" key that never
    // appeared.
    return RefreshTokenRequest(
      token = _token ?: throw Util.missingProperty("token", "Token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshTokenRequest?): Unit {
    // Writing null throws; callers needing JSON null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
