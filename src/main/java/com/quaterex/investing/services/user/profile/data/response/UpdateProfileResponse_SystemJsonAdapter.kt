/*
 * Maps UpdateProfileResponse.System to and from JSON, reading the keys status, messages and
 * registrationAction into status, message and action. status goes through a String adapter and
 * must be present and non-null. The other two are handed to Message and Action adapters from Moshi
 * and may be absent. Unrecognised keys are skipped, and a repeated key keeps its last value.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileResponse_SystemJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "messages", "registrationAction")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val messageAdapter: JsonAdapter<UpdateProfileResponse.Message?> =
        moshi.adapter(UpdateProfileResponse.Message::class.java, emptySet(), "message")
    private val actionAdapter: JsonAdapter<UpdateProfileResponse.Action?> =
        moshi.adapter(UpdateProfileResponse.Action::class.java, emptySet(), "action")

    /**
     * 50 = 21 characters for the prefix + 28 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("UpdateProfileResponse.System")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileResponse.System {
        var status: String? = null
        var message: UpdateProfileResponse.Message? = null
        var action: UpdateProfileResponse.Action? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status fails at once through unexpectedNull, before the rest of
                // the object is read.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = messageAdapter.fromJson(reader)
                2 -> action = actionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }
        reader.endObject()
        // A missing status is only detected after endObject, so the whole object is consumed
        // first. For example, {"registrationAction":{}} builds Action(null) for action and then
        // ends here with missingProperty for status.
        return UpdateProfileResponse.System(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            action = action,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileResponse.System?) {
        if (value == null) {
            throw AssertionError("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("messages")
        messageAdapter.toJson(writer, value.message)
        writer.name("registrationAction")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
