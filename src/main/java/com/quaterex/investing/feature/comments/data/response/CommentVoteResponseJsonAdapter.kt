/*
 * Reads and writes CommentVoteResponse as a JSON object with one key, system, and hands the nested
 * value to a SystemResponse adapter taken from the Moshi instance. fromJson scans the keys in any
 * order, keeps the last system value seen and skips unknown keys. It then fails if system never
 * appeared.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentVoteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentVoteResponse>() {
    /**
     * selectName returns index 0 for the system key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<SystemResponse> = moshi.adapter<SystemResponse>(SystemResponse::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): CommentVoteResponse {
        var system: SystemResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> system =
                    systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null fails inside the loop, while an absent key fails only here, after
        // the whole object has been consumed.
        return CommentVoteResponse(
            system = system ?: throw Util.missingProperty("system", "system", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentVoteResponse?) {
        // Null is rejected rather than written as JSON null, so callers must wrap the adapter with
        // nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CommentVoteResponse").append(')')
    }
}
