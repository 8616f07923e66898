/*
 * Reads and writes ResetPasswordResponse as a JSON object with one required "system" key. The
 * nested object goes to the System adapter that Moshi returns for that type. fromJson keeps only
 * "system" and skips any other key, and toJson always emits that single key.
 */
package com.quaterex.investing.feature.forgotpassword.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResetPasswordResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("system")

  /**
   * The nested System is parsed by this adapter, so a missing or null status inside it fails
   * there, not here.
   */
  private val systemAdapter: JsonAdapter<ResetPasswordResponse.System> =
      moshi.adapter(ResetPasswordResponse.System::class.java, emptySet(), "system")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResetPasswordResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordResponse {
    var system_: ResetPasswordResponse.System? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "system" fails immediately with unexpectedNull.
        0 -> system_ = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a "system" key, such as {}, reaches this point with system_ still null and
    // throws missingProperty.
    return ResetPasswordResponse(
        system = system_ ?: throw Util.missingProperty("system", "system", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system")
    systemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }
}
