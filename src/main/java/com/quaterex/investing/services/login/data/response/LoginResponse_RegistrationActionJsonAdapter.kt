/*
 * Reads and writes the registration action object of a login response, whose only key "nextAction"
 * is required. The sibling adapters default absent values to null, but this one throws a
 * JsonDataException when the key is absent and when it holds null. Callers therefore get either a
 * complete object or an error.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponse_RegistrationActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse.RegistrationAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextAction")

    override fun fromJson(reader: JsonReader): LoginResponse.RegistrationAction {
        var nextAction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once through unexpectedNull, which names both the property
                // and the JSON key along with the reader's path.
                0 -> nextAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextAction",
                    "nextAction",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence check runs only after endObject, so for {} the whole object, including any
        // skipped unknown keys, is consumed before missingProperty is thrown.
        return LoginResponse.RegistrationAction(nextAction = nextAction ?: throw Util.missingProperty(
            "nextAction",
            "nextAction",
            reader
        )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse.RegistrationAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextAction")
        stringAdapter.toJson(writer, value_.nextAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("LoginResponse.RegistrationAction").append(')')
    }
}
