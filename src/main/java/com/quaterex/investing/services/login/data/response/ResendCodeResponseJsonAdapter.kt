/*
 * Reads and writes the outer resend-code response, whose single required key "system" is parsed by
 * the adapter Moshi supplies for ResendCodeResponse.System. Reading fails with a JsonDataException
 * if that key is missing or null, and other keys are skipped.
 */
package com.quaterex.investing.services.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResendCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResendCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<ResendCodeResponse.System> =
        moshi.adapter(ResendCodeResponse.System::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): ResendCodeResponse {
        var system: ResendCodeResponse.System? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With {"system":null}, this branch throws. With {}, the loop never sets system,
                // and the check after endObject throws missingProperty instead.
                0 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResendCodeResponse(system = system ?: throw Util.missingProperty("system", "system", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResendCodeResponse?) {
        // A null input is rejected here rather than written as JSON null; wrapping with Moshi's
        // nullSafe is how to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ResendCodeResponse").append(')')
    }
}
