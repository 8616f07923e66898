/*
 * Reads and writes the JSON object for OptOutResponse.System, whose single required field
 * "success" is a boolean. fromJson walks the object's names, decodes "success" through a Boolean
 * adapter obtained from Moshi, and skips any other name together with its value. toJson writes the
 * same one-field object back.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OptOutResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OptOutResponse.System>() {
    /**
     * selectName returns 0 when the name is "success" and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    public override fun toString(): String = "GeneratedJsonAdapter(OptOutResponse.System)"

    public override fun fromJson(reader: JsonReader): OptOutResponse.System {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success fails at once here, while an absent key is
                // only reported as missing after endObject.
                0 -> success = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptOutResponse.System(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: OptOutResponse.System?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
