/*
 * Converts ConversationResponse to and from JSON with Moshi. fromJson matches each name against a
 * fixed option list and passes the one known value to a String adapter taken from the Moshi
 * instance. It builds the result only after the object closes. toJson writes that same single key
 * back, so a round trip keeps conversation_id and drops any other keys.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConversationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationResponse>() {
  /**
   * selectName returns 0 for conversation_id by its position in this list, and the when branch
   * below relies on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversation_id")
  private val conversationIdAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "conversationId")

  override fun fromJson(reader: JsonReader): ConversationResponse {
    reader.beginObject()
    var conversationId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here at once, while an absent key fails only after
        // the loop.
        0 -> conversationId = conversationIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversationId", "conversation_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConversationResponse(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversation_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation_id")
    conversationIdAdapter.toJson(writer, value.conversationId)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConversationResponse").append(')') }
}
