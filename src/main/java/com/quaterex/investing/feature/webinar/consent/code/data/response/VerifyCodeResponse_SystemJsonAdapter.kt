/*
 * Converts the system object: status is mandatory and non-null, registrationAction is optional and
 * handled by the Action adapter, and other keys are skipped.
 */
package com.quaterex.investing.feature.webinar.consent.code.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeResponse_SystemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyCodeResponse.System>() {
  /**
   * The order here fixes the indices: status is 0, registrationAction is 1, and any other key is
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "registrationAction")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val actionAdapter: JsonAdapter<VerifyCodeResponse.Action?> =
      moshi.adapter(VerifyCodeResponse.Action::class.java, emptySet(), "action")

  override fun fromJson(reader: JsonReader): VerifyCodeResponse.System {
    var status: String? = null
    var action: VerifyCodeResponse.Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null status throws at once and names status in the error.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        // A null or absent registrationAction leaves action null.
        1 -> action = actionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyCodeResponse.System(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyCodeResponse.System?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("registrationAction")
    // Writes under the JSON name registrationAction, not the Kotlin name action, so output can be
    // read back by fromJson.
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerifyCodeResponse.System").append(')')
  }
}
