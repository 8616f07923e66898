/*
 * Converts FollowAuthorRequest to and from JSON with Moshi. fromJson matches each field name
 * against a fixed option list, keeps the values in locals, and builds the request only after the
 * object closes. toJson writes both fields in a fixed order. Both directions share one String
 * adapter, which is taken from the Moshi instance at construction.
 */
package com.quaterex.investing.feature.author.profile.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FollowAuthorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FollowAuthorRequest>() {
    /**
     * The index order here must match the when branches below: 0 is author_ID and 1 is action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author_ID", "action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "authorId")

    override fun fromJson(reader: JsonReader): FollowAuthorRequest {
        var authorId: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws instead of being stored, because both
                // properties are non-null.
                0 -> authorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId", "author_ID", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing author_ID throws. A missing action falls back to the constructor default, so
        // {"author_ID":"7"} yields action "add_content_alert".
        val authorIdValue = authorId ?: throw Util.missingProperty("authorId", "author_ID", reader)
        return if (action != null) {
            FollowAuthorRequest(authorIdValue, action)
        } else {
            FollowAuthorRequest(authorIdValue)
        }
    }

    override fun toJson(writer: JsonWriter, value: FollowAuthorRequest?) {
        if (value == null) {
            // A null value is rejected here; callers that must write null need to wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author_ID")
        stringAdapter.toJson(writer, value.authorId)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"FollowAuthorRequest"})"
}
