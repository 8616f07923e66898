/*
 * Converts ChatResponse to and from a JSON object with the keys conversation_id and user_message,
 * using a String adapter and a MessageResponse adapter taken from the Moshi instance at
 * construction. fromJson keeps each known key's value in a local variable as it is read and skips
 * any other key. It builds the ChatResponse only after the closing brace, so the keys may come in
 * any order, and a repeated key keeps its last value. Both keys must be present and non-null, or
 * reading throws. toJson writes the same two keys, always in the same order.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChatResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * match on those positions, so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "conversation_id",
      "user_message",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationId")

  private val messageResponseAdapter: JsonAdapter<MessageResponse> =
      moshi.adapter(MessageResponse::class.java, emptySet(), "userMessage")

  public override fun fromJson(reader: JsonReader): ChatResponse {
    var conversationId: String? = null
    var userMessage: MessageResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected null, while a key that never appears
        // is caught later as a missing property.
        0 -> conversationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversationId", "conversation_id", reader)
        1 -> userMessage = messageResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userMessage", "user_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, and this is reported with both the
    // Kotlin name and the JSON name.
    return ChatResponse(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversation_id", reader),
        userMessage = userMessage ?: throw Util.missingProperty("userMessage", "user_message",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation_id")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("user_message")
    messageResponseAdapter.toJson(writer, value_.userMessage)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the text appended, so the builder never grows.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChatResponse").append(')') }
}
