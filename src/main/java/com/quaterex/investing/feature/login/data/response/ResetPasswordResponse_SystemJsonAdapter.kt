/*
 * Reads and writes the inner "system" object of a reset-password reply, which carries one required
 * string, "status". fromJson loops over the object's names, decodes "status" with Moshi's String
 * adapter, and skips unknown names along with their values. toJson emits the same single-field
 * object.
 */
package com.quaterex.investing.feature.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetPasswordResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResetPasswordResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    public override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordResponse.System)"

    public override fun fromJson(reader: JsonReader): ResetPasswordResponse.System {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For input {"status":"ok","extra":1}, "status" maps to 0 and is stored, while
                // "extra" gets -1 and is skipped with its value.
                0 -> status = statusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordResponse.System(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Null is refused rather than written as JSON null, so callers passing nullable values need a
     * wrapper that handles null.
     */
    public override fun toJson(writer: JsonWriter, `value`: ResetPasswordResponse.System?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
