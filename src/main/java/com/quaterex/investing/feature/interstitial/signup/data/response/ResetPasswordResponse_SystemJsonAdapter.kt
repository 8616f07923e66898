/*
 * Reads and writes ResetPasswordResponse.System as a JSON object whose only kept key is status,
 * and decodes the value with Moshi's String adapter. fromJson scans every key and drops unknown
 * ones. It checks for a missing status only after endObject, so {"status":"ok","x":1} yields
 * System("ok").
 */
package com.quaterex.investing.feature.interstitial.signup.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ResetPasswordResponse_SystemJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordResponse.System>() {
    val options: Options = Options . of ("status")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")
    override fun toString(): String = """GeneratedJsonAdapter(${"ResetPasswordResponse.System"})"""
    override fun fromJson(reader: JsonReader): ResetPasswordResponse.System {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when no status key appeared at all. This differs from an explicit null, which
        // fails earlier inside the loop.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ResetPasswordResponse.System(
            status
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordResponse.System?) {
        // Passing null throws, so callers that must write null have to wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
