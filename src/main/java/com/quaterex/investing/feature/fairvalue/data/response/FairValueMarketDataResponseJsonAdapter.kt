/*
 * Converts FairValueMarketDataResponse to and from a JSON object holding three numbers, low, high
 * and latest. A single Double adapter from Moshi handles all three. fromJson requires each one to
 * be present and non-null before it builds the value. The values are taken as read, with no check
 * of how they relate to each other.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueMarketDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueMarketDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("low", "high", "latest")

  /**
   * Shared by all three properties, though the name low passed to the lookup belongs only to the
   * first.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "low")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FairValueMarketDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FairValueMarketDataResponse {
    var low: Double? = null
    var high: Double? = null
    var latest: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three throws here, whereas a missing key is reported only
        // after the whole object has been read.
        0 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
            reader)
        1 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high",
            "high", reader)
        2 -> latest = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latest",
            "latest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FairValueMarketDataResponse(
        low = low ?: throw Util.missingProperty("low", "low", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader),
        latest = latest ?: throw Util.missingProperty("latest", "latest", reader),
    )
  }

  /**
   * Writes the keys in the order low, high, latest, regardless of the order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: FairValueMarketDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("low")
    doubleAdapter.toJson(writer, value_.low)
    writer.name("high")
    doubleAdapter.toJson(writer, value_.high)
    writer.name("latest")
    doubleAdapter.toJson(writer, value_.latest)
    writer.endObject()
  }
}
