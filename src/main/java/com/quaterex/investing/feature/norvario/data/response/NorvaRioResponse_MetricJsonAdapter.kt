/*
 * Converts a metric object to and from JSON with one required string key, "slug". fromJson accepts
 * any key order, skips extra keys, and throws if slug is absent or null. toJson writes only slug.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.Metric
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class NorvaRioResponse_MetricJsonAdapter : JsonAdapter<Metric> {
  private val options: JsonReader.Options = JsonReader.Options.of("slug")

  private val slugAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    this.slugAdapter = moshi.adapter(String::class.java, emptySet(), "slug")
  }

  override fun fromJson(reader: JsonReader): Metric {
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here throws at once instead of leaving slug unset, so null and absence raise
        // different errors.
        0 -> slug = this.slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"slug":"pe","x":1} yields Metric("pe") because "x" was skipped, while {"x":1}
    // throws here.
    return Metric(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Metric?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    this.slugAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("NorvaRioResponse.Metric").append(')')
  }
}
