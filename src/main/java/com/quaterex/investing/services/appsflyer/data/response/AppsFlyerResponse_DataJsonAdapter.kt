/*
 * Reads and writes AppsFlyerResponse.Data as a JSON object holding only the "retcode" string,
 * which maps to successCode through a String adapter obtained from Moshi. Parsing skips every
 * other key and fails when "retcode" is missing or null, and writing emits just "retcode".
 */
package com.quaterex.investing.services.appsflyer.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppsFlyerResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppsFlyerResponse.Data>() {
  /**
   * selectName returns 0 for "retcode" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("retcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "successCode")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AppsFlyerResponse.Data").append(')') }

  public override fun fromJson(reader: JsonReader): AppsFlyerResponse.Data {
    reader.beginObject()
    var _successCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property and the JSON key, so a null "retcode" is
        // reported as an unexpected null for successCode.
        0 -> _successCode =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successCode", "retcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // _successCode can still be null here only if the key never appeared in the object.
    return AppsFlyerResponse.Data(
      successCode = _successCode ?: throw Util.missingProperty("successCode", "retcode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppsFlyerResponse.Data?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("retcode")
    stringAdapter.toJson(writer, value.successCode)
    writer.endObject()
  }
}
