/*
 * Reads and writes ResetPasswordResponse.System as a JSON object with one required "status"
 * string. Unknown keys are skipped on read. A JSON null fails while the key is parsed, and a
 * missing key fails once the object has been consumed.
 */
package com.quaterex.investing.feature.forgotpassword.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResetPasswordResponse_SystemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordResponse.System>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ResetPasswordResponse.System").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordResponse.System {
    var status_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a JSON string is accepted; a null value throws at once, and a repeated key keeps
        // its last value.
        0 -> status_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":5} skips "code", leaves status_ null and throws missingProperty naming
    // status.
    return ResetPasswordResponse.System(
        status = status_ ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse.System?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
