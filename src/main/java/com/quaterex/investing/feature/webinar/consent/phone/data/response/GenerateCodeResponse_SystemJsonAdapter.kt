/*
 * Converts GenerateCodeResponse.System to and from a JSON object whose one known key,
 * registrationAction, holds the action. Reading walks the object's names once and passes the
 * matching value to the nested Action adapter. Every other name is dropped together with its
 * value. Writing emits only that key. The Action adapter is looked up from the given Moshi once,
 * at construction, and both directions reuse it.
 */
package com.quaterex.investing.feature.webinar.consent.phone.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenerateCodeResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateCodeResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "registrationAction",
    )
    private val actionAdapter: JsonAdapter<GenerateCodeResponse.Action> =
        moshi.adapter<GenerateCodeResponse.Action>(
            GenerateCodeResponse.Action::class.java,
            emptySet(),
            "action",
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GenerateCodeResponse.System {
        var action: GenerateCodeResponse.Action? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for registrationAction and -1 for any other name; a repeated
            // registrationAction key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    action = actionAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key fails only
                    // after the whole object has been read.
                    if (action == null) {
                        throw Util.unexpectedNull(
                            "action",
                            "registrationAction",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenerateCodeResponse.System(
            action = action ?: throw Util.missingProperty("action", "registrationAction", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateCodeResponse.System?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registrationAction")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact output length: 21 for the prefix, 27 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GenerateCodeResponse.System").append(')')
    }
}
