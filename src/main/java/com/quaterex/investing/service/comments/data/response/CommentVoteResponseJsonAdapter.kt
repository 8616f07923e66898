/*
 * Moshi adapter for CommentVoteResponse. fromJson scans the object for the single system key,
 * hands its value to the SystemResponse adapter and skips all other keys; toJson writes that one
 * key back.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CommentVoteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentVoteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<SystemResponse> = moshi.adapter(SystemResponse::class.java,
            emptySet(), "system")

    /**
     * 41 = 21 characters of prefix + 19 of class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CommentVoteResponse").append(')')
        }

    /**
     * Throws a JsonDataException if system is null (unexpectedNull) or never present
     * (missingProperty); if system appears twice, the last value wins.
     */
    public override fun fromJson(reader: JsonReader): CommentVoteResponse {
        var system: SystemResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> system = systemAdapter.fromJson(reader) ?: throw unexpectedNull("system", "system",
                        reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value whole, so the next hasNext call sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentVoteResponse(
            system = system ?: throw missingProperty("system", "system", reader)
        )
    }

    /**
     * Not null-safe: a null value_ throws, so callers that need nullable output must wrap the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: CommentVoteResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }
}
