/*
 * Maps UpdateProfileResponse.Message to and from a JSON object with optional general and email
 * keys, reusing a single String adapter for both values. Option indexes follow the order given to
 * Options.of: 0 is general, 1 is email, and -1 is any other key.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileResponse_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileResponse.Message>() {
    private val options: JsonReader.Options = JsonReader.Options.of("general", "email")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "general")

    /**
     * 51 = 21 prefix characters + 29 for the type name + 1 closing parenthesis, the exact label
     * length.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("UpdateProfileResponse.Message")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileResponse.Message {
        var general: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> general = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }
        reader.endObject()
        // Absent keys leave their field null, so a payload with neither key yields Message(null,
        // null).
        return UpdateProfileResponse.Message(
            general = general,
            email = email,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileResponse.Message?) {
        if (value == null) {
            throw AssertionError("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        // Both names are always passed to the writer, general before email, whatever the values
        // are.
        writer.name("general")
        stringAdapter.toJson(writer, value.general)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
