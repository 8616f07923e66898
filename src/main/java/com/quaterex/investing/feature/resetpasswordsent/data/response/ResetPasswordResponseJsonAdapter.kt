/*
 * Reads and writes ResetPasswordResponse as a JSON object with one required "system" key. The
 * nested object is handed to a System adapter that Moshi supplies.
 */
package com.quaterex.investing.feature.resetpasswordsent.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPasswordResponse>() {
    /**
     * selectName returns index 0 for "system" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<ResetPasswordResponse.System> = moshi.adapter(
        ResetPasswordResponse.System::class.java, emptySet(),
      "system")

    override fun fromJson(reader: JsonReader): ResetPasswordResponse {
        var system1: ResetPasswordResponse.System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Given {"system":{...},"extra":1}, "extra" gives -1 and is skipped, so unknown keys
            // never fail parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null for "system" throws instead of being stored.
                0 -> system1 =
                        systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system",
                            "system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, system1 is still null here, and parsing fails with a
        // missing-property error.
        return ResetPasswordResponse(system = system1 ?: throw Util.missingProperty("system",
            "system", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?) {
      // Null values are rejected; callers that need to write null must wrap the adapter with
      // nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("system")
      systemAdapter.toJson(writer, value_.system)
      writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ResetPasswordResponse").append(')')
    }
}
