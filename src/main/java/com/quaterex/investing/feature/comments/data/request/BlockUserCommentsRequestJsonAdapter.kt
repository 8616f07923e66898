/*
 * Converts BlockUserCommentsRequest to and from JSON under the keys blockedUser and action. Each
 * value goes through a Moshi sub-adapter created once per adapter instance and shared by both
 * directions.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Formats the [BlockUserCommentsRequest] using a generated
 * [com.squareup.moshi.JsonAdapter]. This should not be modified.
 */
public class BlockUserCommentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockUserCommentsRequest>() {
    /**
     * Index 0 selects blockedUser and 1 selects action in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blockedUser", "action")

    private val blockedUserAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "blockedUser")

    private val actionAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "action")

    public override fun toString(): String = "GeneratedJsonAdapter(BlockUserCommentsRequest)"

    public override fun fromJson(reader: JsonReader): BlockUserCommentsRequest {
        var blockedUser: Long? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either known key throws instead of falling back to a default.
                0 -> blockedUser = blockedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedUser", "blockedUser", reader)

                1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys have both name and value consumed so the reader stays in
                    // step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // blockedUser is required, and an absent action becomes "blockUser", so {"blockedUser":7}
        // parses with action "blockUser".
        return BlockUserCommentsRequest(
            blockedUser = blockedUser ?: throw Util.missingProperty("blockedUser", "blockedUser", reader),
            action = action ?: "blockUser",
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: BlockUserCommentsRequest?,
    ) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes blockedUser then action, always including action even when it holds its default.
        writer.beginObject()
        writer.name("blockedUser")
        blockedUserAdapter.toJson(writer, value_.blockedUser)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
