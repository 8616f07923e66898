/*
 * Parses and writes a single Vote object with the keys "comment_id" and "vote". Keys may arrive in
 * any order because each value is collected into a nullable local. The Vote is built only after
 * the object closes, so both keys must be present and non-null. Writing outputs comment_id before
 * vote.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoteJsonAdapter(moshi: Moshi) : JsonAdapter<Vote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "vote")

    /**
     * Requests the primitive long type, so the id is handled as a plain 64-bit number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "commentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vote")

    override fun fromJson(reader: JsonReader): Vote {
        var commentId: Long? = null
        var vote: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "comment_id" and 1 is "vote", matching the order passed to
            // JsonReader.Options.of. Reordering that list would swap these branches.
            when (reader.selectName(options)) {
                0 -> commentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId", "comment_id", reader)
                1 -> vote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vote", "vote", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Vote(
            commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
            vote = vote ?: throw Util.missingProperty("vote", "vote", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Vote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_id")
        longAdapter.toJson(writer, value_.commentId)
        writer.name("vote")
        stringAdapter.toJson(writer, value_.vote)
        writer.endObject()
    }

    /**
     * Capacity 26 is exact: 21 characters for "GeneratedJsonAdapter(", 4 for "Vote" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Vote").append(')')
    }
}
