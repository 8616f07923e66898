/*
 * Converts InstrumentAnalyticsInfoHeader to and from a JSON object whose single required key is
 * change_precent. fromJson walks the object once and keeps the last value seen for that key,
 * skipping all other names and their values. After endObject it throws if the key never appeared.
 * toJson rejects a null value rather than writing JSON null.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentAnalyticsInfoHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentAnalyticsInfoHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("change_precent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "changePercent")

  override fun fromJson(reader: JsonReader): InstrumentAnalyticsInfoHeader {
    var changePercent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null fails here, before the missing-key check is ever
        // reached.
        0 -> changePercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changePercent", "change_precent", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentAnalyticsInfoHeader(
        changePercent = changePercent ?: throw Util.missingProperty("changePercent",
            "change_precent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentAnalyticsInfoHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("change_precent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.endObject()
  }

  /**
   * 51 equals 21 + 29 + 1, the length of the finished string.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("InstrumentAnalyticsInfoHeader").append(')') }
}
