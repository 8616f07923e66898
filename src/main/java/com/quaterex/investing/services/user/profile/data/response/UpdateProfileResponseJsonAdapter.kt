/*
 * Reads and writes UpdateProfileResponse as a JSON object with one system key. The nested value is
 * handed to a System adapter obtained from the Moshi instance. Keys may come in any order, and a
 * repeated system key overwrites the earlier value.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")
    private val systemAdapter: JsonAdapter<UpdateProfileResponse.System> =
        moshi.adapter(UpdateProfileResponse.System::class.java, emptySet(), "system")

    /**
     * The capacity 43 is the exact length of the label: 21 characters for the prefix, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("UpdateProfileResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileResponse {
        var system: UpdateProfileResponse.System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    // Unknown keys are dropped: skipName and skipValue advance past them, so extra
                    // fields in the reply are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }
        reader.endObject()
        return UpdateProfileResponse(system ?: throw Util.missingProperty("system", "system", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileResponse?) {
        if (value == null) {
            throw AssertionError("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }
}
