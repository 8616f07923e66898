/*
 * Converts FollowupResolveRequest to and from a JSON object with the keys action and value. toJson
 * writes both keys in a fixed order through the two field adapters. fromJson reads keys in any
 * order, matching each against options, and builds the request only after the closing brace.
 * action must be present and non-null, while value may be any JSON shape, including null.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * `JsonAdapter<FollowupResolveRequest>` reading and writing the
 * `{ "action": ..., "value": ... }` payload.
 */
class FollowupResolveRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowupResolveRequest>() {

    /**
     * The position in this list is the branch number in fromJson, so action is 0 and value is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "value")

    private val actionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    // Decoding as Any keeps the value's JSON shape dynamic.
    private val valueAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toJson(writer: JsonWriter, value: FollowupResolveRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FollowupResolveRequest {
        var action: String? = null
        var value: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier result, so {"action":"a","action":"b"}
                // yields b.
                0 -> action = actionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName has left the unknown name unread, so the name is skipped
                    // first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FollowupResolveRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            value = value,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(FollowupResolveRequest)"
}
