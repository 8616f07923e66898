/*
 * Reads and writes ConversationListItemResponse with Moshi. fromJson walks the object once,
 * storing each recognised key in a local and skipping the rest. It then checks the required fields
 * and calls the constructor directly; no bitmask is needed because no parameter has a default.
 * toJson writes all six keys in a fixed order.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationListItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationListItemResponse>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on that
   * order, so reordering one requires changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "folder_id",
      "deleted_at", "created_at", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConversationListItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConversationListItemResponse {
    var id: String? = null
    var name: String? = null
    var folderId: String? = null
    var deletedAt: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Non-null fields reject an explicit JSON null immediately, while absent fields are caught
        // after the loop; a later duplicate key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // A null value and an absent key both leave these locals null, so the two cases cannot be
        // told apart afterwards.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> folderId = nullableStringAdapter.fromJson(reader)
        3 -> deletedAt = nullableStringAdapter.fromJson(reader)
        4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        5 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was never sent, and missingProperty reports it by both
    // its Kotlin and its JSON name.
    return ConversationListItemResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        folderId = folderId,
        deletedAt = deletedAt,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationListItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("folder_id")
    nullableStringAdapter.toJson(writer, value_.folderId)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
