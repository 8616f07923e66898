/*
 * Reads and writes the resend-code registration action, an object with a required string
 * "errorMessage" and a required integer "delay". The keys may arrive in any order. Each value is
 * checked for null as it is read, and for absence once the object ends, throwing a
 * JsonDataException that names the property. Writing emits errorMessage and then delay.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendCodeResponse_RegistrationActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResendCodeResponse.RegistrationAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "delay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorMessage")
    /**
     * Uses the primitive long type because delay is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "delay")

    override fun fromJson(reader: JsonReader): ResendCodeResponse.RegistrationAction {
        var errorMessage: String? = null
        var delay: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorMessage",
                    "errorMessage",
                    reader
                )

                // A JSON null for delay throws here instead of defaulting to zero.
                1 -> delay = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "delay", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in argument order, so {} reports errorMessage first.
        // {"errorMessage":"Try later","delay":30} passes both checks and yields delay 30.
        return ResendCodeResponse.RegistrationAction(
            errorMessage = errorMessage ?: throw Util.missingProperty(
                "errorMessage",
                "errorMessage",
                reader
            ),
            delay = delay ?: throw Util.missingProperty("delay", "delay", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResendCodeResponse.RegistrationAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("delay")
        longAdapter.toJson(writer, value_.delay)
        writer.endObject()
    }

    /**
     * A capacity of 59 is the exact length: 21 prefix characters, 37 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ResendCodeResponse.RegistrationAction").append(')')
    }
}
