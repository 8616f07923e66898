/*
 * Reads and writes one entry of the login errors list, an object whose required fieldName string
 * becomes LoginResponse.Error. fromJson matches keys by index against options, skips the others,
 * and constructs the Error only after endObject, once fieldName is known to have been seen. toJson
 * writes that single key.
 */
package com.quaterex.investing.feature.fake.signup.email.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse.Error>() {
    val options: JsonReader.Options = JsonReader.Options.of("fieldName")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fieldName")

    override fun fromJson(reader: JsonReader): LoginResponse.Error {
        reader.beginObject()
        var fieldName: String? = null
        while (reader.hasNext()) {
            // A JSON null for fieldName throws unexpectedNull at once, and a repeated fieldName
            // keeps the last value read.
            when (reader.selectName(options)) {
                0 ->
                    fieldName =
                        stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fieldName", "fieldName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"code":5} has no fieldName, so its value is skipped and missingProperty
        // throws here.
        return LoginResponse.Error(
            fieldName = fieldName ?:
                throw Util.missingProperty("fieldName", "fieldName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse.Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        stringAdapter.toJson(writer, value.fieldName)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the text: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginResponse.Error").append(')')
    }
}
