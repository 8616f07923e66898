/*
 * Converts ConversationPageResponse to and from JSON with Moshi, using a List adapter whose
 * elements go through the ConversationListItemResponse adapter. fromJson collects the three keys
 * into locals, requires conversations and has_more, and leaves next_cursor null. toJson writes all
 * three keys in a fixed order.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationPageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationPageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversations", "has_more",
      "next_cursor")

  private val conversationsAdapter: JsonAdapter<List<ConversationListItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConversationListItemResponse::class.java), emptySet(), "conversations")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasMore")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextCursor")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConversationPageResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConversationPageResponse {
    var conversations: List<ConversationListItemResponse>? = null
    // Kept nullable so that an absent has_more can be told apart from false.
    var hasMore: Boolean? = null
    var nextCursor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Decoding the list runs the item adapter on every element, so one bad item, such as an
        // entry without an id, makes the whole page fail.
        0 -> conversations = conversationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversations", "conversations", reader)
        // A JSON null for has_more throws; it never defaults to false.
        1 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
            "has_more", reader)
        // A null next_cursor and a missing one both give null.
        2 -> nextCursor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // has_more and the cursor are taken as sent; nothing here checks that a cursor is present when
    // hasMore is true.
    return ConversationPageResponse(
        conversations = conversations ?: throw Util.missingProperty("conversations",
            "conversations", reader),
        hasMore = hasMore ?: throw Util.missingProperty("hasMore", "has_more", reader),
        nextCursor = nextCursor
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversations")
    conversationsAdapter.toJson(writer, value_.conversations)
    writer.name("has_more")
    booleanAdapter.toJson(writer, value_.hasMore)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.endObject()
  }
}
