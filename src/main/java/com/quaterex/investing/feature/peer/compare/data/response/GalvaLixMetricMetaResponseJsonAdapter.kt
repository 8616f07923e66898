/*
 * Reads and writes GalvaLixMetricMetaResponse as a JSON object with the string members name and
 * format. fromJson collects both into nullable locals in any order, skips unknown keys, and
 * constructs the object only after endObject. toJson always writes name first, then format.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GalvaLixMetricMetaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvaLixMetricMetaResponse>() {
  /**
   * Index 0 maps to name and index 1 to format in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "format")

  /**
   * A single string adapter is reused for both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): GalvaLixMetricMetaResponse {
    var name: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for either key throws immediately; a duplicate key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, e.g. {"name":"pe"} alone fails because format is
    // missing.
    return GalvaLixMetricMetaResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalvaLixMetricMetaResponse?) {
    // Writing null is refused rather than emitting JSON null; wrapping with nullSafe() changes
    // that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GalvaLixMetricMetaResponse").append(')') }
}
