/*
 * Converts a JSON object with one "messages" key to and from SystemResponse, passing the nested
 * value to a MessageResponse adapter obtained from Moshi. Reading throws if that key is absent or
 * null, skipping any other keys.
 */
package com.quaterex.investing.feature.interstitial.broker.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SystemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemResponse>() {
  /**
   * Index 0 here is the "messages" branch that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val messageAdapter: JsonAdapter<MessageResponse> = moshi.adapter(MessageResponse::class.java,
      emptySet(), "messages")

  override fun fromJson(reader: JsonReader): SystemResponse {
    var messages: MessageResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once instead of leaving messages unset.
          messages = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
              "messages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so a missing key is reported here.
    return SystemResponse(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SystemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    messageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SystemResponse").append(')')
  }
}
