/*
 * Converts the registrationAction object to and from VerifyCodeResponse.Action, where errorMessage
 * is optional on both read and write.
 */
package com.quaterex.investing.feature.webinar.consent.code.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyCodeResponse_ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyCodeResponse.Action>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage")

  /**
   * The adapter is typed as String?, so a null it returns is kept rather than rejected.
   */
  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): VerifyCodeResponse.Action {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null and an absent key both leave message null;
        // for example, {} gives Action(null).
        0 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is required, so this always succeeds once the object has been read.
    return VerifyCodeResponse.Action(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyCodeResponse.Action?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    // The key is always named, but whether a null message reaches the output depends on the
    // writer's serializeNulls setting.
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VerifyCodeResponse.Action").append(')')
  }
}
