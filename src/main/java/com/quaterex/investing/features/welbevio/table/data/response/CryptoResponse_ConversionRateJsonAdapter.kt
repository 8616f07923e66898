/*
 * Reads and writes a ConversionRate, whose one key "basic" holds an optional number. Unlike the
 * other adapters here, it throws for neither a missing nor a null "basic": both cases leave the
 * value null, and unknown keys are skipped.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CryptoResponse_ConversionRateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoResponse.ConversionRate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basic")

  /**
   * The boxed Double type lets this adapter return null for a JSON null instead of needing a
   * primitive value.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "basic")

  public override fun fromJson(reader: JsonReader): CryptoResponse.ConversionRate {
    var basic: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "basic" key keeps the last value read, including a null.
        0 -> basic = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CryptoResponse.ConversionRate(
      basic = basic
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoResponse.ConversionRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basic")
    nullableDoubleAdapter.toJson(writer, value_.basic)
    writer.endObject()
  }

  /**
   * The capacity of 51 is 21 characters for "GeneratedJsonAdapter(", 29 for
   * "CryptoResponse.ConversionRate" and 1 for ")".
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CryptoResponse.ConversionRate").append(')') }
}
