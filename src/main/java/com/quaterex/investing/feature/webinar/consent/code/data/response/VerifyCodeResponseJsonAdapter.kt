/*
 * Reads and writes VerifyCodeResponse with Moshi's streaming reader and writer, and passes the
 * nested object to a System adapter taken from the Moshi instance.
 */
package com.quaterex.investing.feature.webinar.consent.code.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyCodeResponse>() {
  /**
   * selectName gives 0 for "system" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("system")

  private val systemAdapter: JsonAdapter<VerifyCodeResponse.System> =
      moshi.adapter(VerifyCodeResponse.System::class.java, emptySet(), "system")

  override fun fromJson(reader: JsonReader): VerifyCodeResponse {
    var system: VerifyCodeResponse.System? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for system throws rather than being stored; if the key repeats,
        // the last value wins.
        0 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system", "system", reader)
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the reply do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without system, for example {}, fails here only after the whole object has been read.
    return VerifyCodeResponse(
        system = system ?: throw Util.missingProperty("system", "system", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyCodeResponse?) {
    if (value_ == null) {
      // Null input is rejected; callers must use the nullSafe wrapper to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system")
    systemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VerifyCodeResponse").append(')')
  }
}
