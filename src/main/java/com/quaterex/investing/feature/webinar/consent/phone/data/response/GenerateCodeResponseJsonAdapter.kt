/*
 * Reads and writes GenerateCodeResponse, whose only key is system. The nested object is handed to
 * a System adapter obtained from Moshi at construction, so this class handles only the outer
 * braces and checks that the key is present.
 */
package com.quaterex.investing.feature.webinar.consent.phone.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class GenerateCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")
    private val systemAdapter: JsonAdapter<GenerateCodeResponse.System> =
        moshi.adapter(
            GenerateCodeResponse.System::class.java,
            emptySet(),
            "system",
        )

    override fun fromJson(reader: JsonReader): GenerateCodeResponse {
        var system: GenerateCodeResponse.System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null system value, or an exception thrown by the nested adapter, stops
                    // parsing here; any other key, such as a sibling "meta", falls to the -1
                    // branch and is skipped.
                    system = systemAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("system", "system", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenerateCodeResponse(
            system = system ?: throw JsonErrors.missingProperty("system", "system", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateCodeResponse?) {
        // Null input is rejected, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "GenerateCodeResponse" + ")"
}
