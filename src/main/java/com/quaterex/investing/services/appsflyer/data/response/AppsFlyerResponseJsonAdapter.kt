/*
 * Reads and writes AppsFlyerResponse as JSON by matching the single "data" key and passing its
 * value to the Data adapter obtained from the Moshi instance. fromJson needs a whole object and
 * fails if "data" is absent or null, while toJson always writes exactly that one key.
 */
package com.quaterex.investing.services.appsflyer.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppsFlyerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppsFlyerResponse>() {
  /**
   * selectName returns index 0 for the "data" key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<AppsFlyerResponse.Data> =
      moshi.adapter<AppsFlyerResponse.Data>(AppsFlyerResponse.Data::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppsFlyerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AppsFlyerResponse {
    reader.beginObject()
    var _data: AppsFlyerResponse.Data? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" repeats, each read overwrites _data, so the last value wins.
        0 -> _data =
            dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppsFlyerResponse(
      data = _data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppsFlyerResponse?): Unit {
    // Null input throws instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
