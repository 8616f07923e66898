package com.quaterex.investing.feature.warrencatalog.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.quaterex.investing.feature.warrencatalog.data.request.ConversationMoveRequest

/**
 * Serializes [ConversationMoveRequest] with nulls written explicitly, so `folder_id`
 * is always present in the body, even when it is null. Reading skips the value and
 * yields a request without a folder.
 */
class ConversationMoveRequestAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, value: ConversationMoveRequest) {
        // The writer's setting is saved and restored in finally, even if writing throws, so fields
        // written later by the same writer keep its original null handling.
        val original = writer.serializeNulls
        writer.serializeNulls = true
        try {
            writer.beginObject()
            writer.name("folder_id").value(value.folderId)
            writer.endObject()
        } finally {
            writer.serializeNulls = original
        }
    }

    @FromJson
    fun fromJson(reader: JsonReader): ConversationMoveRequest {
        // The whole incoming value is consumed to keep the reader in position; its contents are
        // discarded.
        reader.skipValue()
        return ConversationMoveRequest(folderId = null)
    }
}
