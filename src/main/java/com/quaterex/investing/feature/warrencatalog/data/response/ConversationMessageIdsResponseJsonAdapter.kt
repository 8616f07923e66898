/*
 * Moshi adapter for ConversationMessageIdsResponse. It reads the single messages key, passes the
 * array to a List adapter for MessageIdResponse, and writes the list back the same way.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationMessageIdsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationMessageIdsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  /**
   * Built from a parameterized List<MessageIdResponse> type, so each element is decoded by the
   * MessageIdResponse adapter.
   */
  private val listAdapter: JsonAdapter<List<MessageIdResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageIdResponse::class.java),
      emptySet(), "messages")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ConversationMessageIdsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConversationMessageIdsResponse {
    var messages: List<MessageIdResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, while an empty array is accepted and yields an empty
        // list.
        0 -> messages = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed whole and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without messages, such as {}, fails here through missingProperty instead of
    // producing an empty list.
    return ConversationMessageIdsResponse(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationMessageIdsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
