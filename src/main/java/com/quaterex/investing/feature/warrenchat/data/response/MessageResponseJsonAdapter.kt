/*
 * Converts conversation-message JSON objects to MessageResponse and back using Moshi's streaming
 * reader and writer. Reading walks the object's keys once and matches each against the options
 * table by index. Each value then goes to the shared string adapter or to the nested content and
 * feedback adapters. Writing emits the same eight keys in table order. Every property is nullable,
 * so absent keys simply stay null and no field is required.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponse>() {
    /**
     * A name's position in this table is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting or reordering a name without renumbering the
     * branches would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "conversation_id",
        "type", "content",
        "feedback",
        "run_id",
        "created_at",
        "updated_at"
    )

    /**
     * One String adapter serves all six string properties; the "id" label only names the field in
     * errors raised while looking the adapter up.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    private val messageContentResponseAdapter: JsonAdapter<MessageContentResponse?> = moshi.adapter(
        MessageContentResponse::class.java, emptySet(), "content"
    )

    private val feedbackResponseAdapter: JsonAdapter<FeedbackResponse?> = moshi.adapter(
        FeedbackResponse::class.java, emptySet(), "feedback"
    )

    override fun fromJson(reader: JsonReader): MessageResponse {
        reader.beginObject()
        var id: String? = null
        var conversationId: String? = null
        var type: String? = null
        var content: MessageContentResponse? = null
        var feedback: FeedbackResponse? = null
        var runId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped whole, so extra server fields don't fail
            // parsing; a repeated key overwrites the earlier value, e.g. type "a" then type "b"
            // leaves "b".
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> conversationId = this.stringAdapter.fromJson(reader)
                2 -> type = this.stringAdapter.fromJson(reader)
                3 -> content = this.messageContentResponseAdapter.fromJson(reader)
                4 -> feedback = this.feedbackResponseAdapter.fromJson(reader)
                5 -> runId = this.stringAdapter.fromJson(reader)
                6 -> createdAt = this.stringAdapter.fromJson(reader)
                7 -> updatedAt = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageResponse(
            id,
            conversationId,
            type,
            content,
            feedback,
            runId,
            createdAt,
            updatedAt
        )
    }

    /**
     * Writes all eight keys, nulls included, through the same adapters used for reading; the
     * writer's null-serialization setting decides whether null entries appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: MessageResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("conversation_id")
        this.stringAdapter.toJson(writer, value_.conversationId)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        this.messageContentResponseAdapter.toJson(writer, value_.content)
        writer.name("feedback")
        this.feedbackResponseAdapter.toJson(writer, value_.feedback)
        writer.name("run_id")
        this.stringAdapter.toJson(writer, value_.runId)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        this.stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageResponse)"
    }
}
