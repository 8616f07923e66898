/*
 * Maps UpdateProfileResponse.Action to and from a JSON object whose only recognised key is
 * nextAction. The string value is read and written by the String adapter taken from Moshi.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileResponse_ActionJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileResponse.Action>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextAction")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextAction")

    /**
     * The capacity 50 equals the label length: 21 characters for the prefix, 28 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("UpdateProfileResponse.Action")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileResponse.Action {
        var nextAction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing nextAction leaves the local null, and no error is raised for it,
                // unlike the system key in the root adapter. For example, {} decodes to
                // Action(null).
                0 -> nextAction = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }
        reader.endObject()
        return UpdateProfileResponse.Action(
            nextAction = nextAction,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileResponse.Action?) {
        if (value == null) {
            throw AssertionError("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("nextAction")
        stringAdapter.toJson(writer, value.nextAction)
        writer.endObject()
    }
}
