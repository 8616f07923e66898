/*
 * Converts between JSON and ResetPasswordResponse, whose only field is the nested "system" object.
 * Decoding and encoding of that inner object go through the adapter Moshi supplies for
 * ResetPasswordResponse.System, so this class handles only the outer object's braces and the one
 * name.
 */
package com.quaterex.investing.feature.login.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetPasswordResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResetPasswordResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    /**
     * Fetched once when this adapter is built and reused for every read and write.
     */
    private val systemAdapter: JsonAdapter<ResetPasswordResponse.System> =
            moshi.adapter(ResetPasswordResponse.System::class.java, emptySet(), "system")

    public override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordResponse)"

    public override fun fromJson(reader: JsonReader): ResetPasswordResponse {
        var system: ResetPasswordResponse.System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "system" value throws immediately, whereas a missing key is only caught
                // after the loop. If the key repeats, each occurrence overwrites the last, so the
                // final one wins.
                0 -> system = systemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordResponse(
            system = system ?: throw Util.missingProperty("system", "system", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ResetPasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }
}
