/*
 * Converts DeleteContentAlertRequest to and from a JSON object with two required string keys.
 * fromJson collects them in any order, skips unknown keys and throws if either key is null or
 * missing. toJson always writes "action" first and "author_ID" second, and rejects null input.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteContentAlertRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteContentAlertRequest>() {
    /**
     * Index 0 maps to action and index 1 maps to authorId, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("action", "author_ID")
    /**
     * One String adapter serves both fields; the "action" argument only labels it, so it does not
     * restrict its use to that field.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): DeleteContentAlertRequest {
        var action: String? = null
        var authorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("action", "action", reader)
                // An explicit JSON null for author_ID throws right away, with both the Kotlin and
                // the JSON name in the message.
                1 -> authorId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("authorId", "author_ID", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, which keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error reports action, because it is checked first.
        return DeleteContentAlertRequest(
            action = action ?: throw com.squareup.moshi.internal.Util.missingProperty("action", "action", reader),
            authorId = authorId ?: throw com.squareup.moshi.internal.Util.missingProperty("authorId", "author_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteContentAlertRequest?) {
        // Null input is rejected; callers that need null output wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("author_ID")
        stringAdapter.toJson(writer, value.authorId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteContentAlertRequest)"
}
