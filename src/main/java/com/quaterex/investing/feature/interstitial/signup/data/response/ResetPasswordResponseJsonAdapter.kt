/*
 * Reads and writes a ResetPasswordResponse as a JSON object with one key, system, and hands the
 * nested object to the System adapter it gets from Moshi. fromJson walks the object key by key,
 * keeps only system, and builds the result after the closing brace. toJson writes the same single
 * key back.
 */
package com.quaterex.investing.feature.interstitial.signup.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ResetPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordResponse>() {
    /**
     * selectName returns index 0 of this option list for the system key and -1 for any other key.
     */
    val options: Options = Options . of ("system")
    val systemAdapter = moshi.adapter<ResetPasswordResponse.System>(ResetPasswordResponse.System::class.java, emptySet(), "system")
    override fun toString(): String = """GeneratedJsonAdapter(${"ResetPasswordResponse"})"""
    override fun fromJson(reader: JsonReader): ResetPasswordResponse {
        reader.beginObject()
        var system: ResetPasswordResponse.System? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    system = systemAdapter.fromJson(reader)
                    // A JSON null here fails at once, while a repeated system key just overwrites
                    // the earlier value.
                    if (system == null) {
                        throw Util.unexpectedNull("system", "system", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (system == null) {
            throw Util.missingProperty("system", "system", reader)
        }
        return ResetPasswordResponse(
            system
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }
}
