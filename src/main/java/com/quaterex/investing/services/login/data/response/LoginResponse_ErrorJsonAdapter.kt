/*
 * Converts a login error object to and from JSON. The JSON key "fieldName" maps to the Kotlin
 * property field, and "fieldError" maps to message. Reading walks one object and accepts missing,
 * null or extra keys. Writing always emits both keys in a fixed order.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponse_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse.Error>() {
    /**
     * The option indexes follow this order: selectName returns 0 for "fieldName" and 1 for
     * "fieldError", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "fieldError")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "field")

    override fun fromJson(reader: JsonReader): LoginResponse.Error {
        var fieldName: String? = null
        var fieldError: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and an absent key leaves its property null,
            // so {"fieldName":"email"} yields field "email" and message null.
            when (reader.selectName(options)) {
                0 -> fieldName = stringAdapter.fromJson(reader)
                1 -> fieldError = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse.Error(
            field = fieldName,
            message = fieldError,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        stringAdapter.toJson(writer, value_.field)
        writer.name("fieldError")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginResponse.Error").append(')')
    }
}
