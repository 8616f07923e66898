/*
 * Turns the data object of a login reply into LoginResponse.Data and back; its one required key,
 * errors, holds a JSON array. The list adapter is requested from Moshi with a parameterized
 * List<LoginResponse.Error> type, so each element goes through the Error adapter. fromJson skips
 * unknown keys and builds Data after endObject, and toJson writes only errors.
 */
package com.quaterex.investing.feature.fake.signup.email.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoginResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse.Data>() {
    val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The parameterized type is needed because List::class.java alone carries no element type,
     * which would leave Moshi unable to pick an adapter for the elements.
     */
    val errorsAdapter: JsonAdapter<List<LoginResponse.Error>> =
        moshi.adapter(Types
                .newParameterizedType(List::class.java, LoginResponse.Error::class.java), emptySet(),
                "errors")

    override fun fromJson(reader: JsonReader): LoginResponse.Data {
        reader.beginObject()
        var errors: List<LoginResponse.Error>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    errors =
                        errorsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array [] is accepted as an empty list, while an absent errors key throws here.
        return LoginResponse.Data(
            errors = errors ?:
                throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoginResponse.Data").append(')')
    }
}
