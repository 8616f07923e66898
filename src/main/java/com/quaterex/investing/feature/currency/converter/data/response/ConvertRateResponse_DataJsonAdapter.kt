/*
 * Reads and writes one rate entry with Moshi. fromJson matches each key against three names,
 * decodes the two rates with a shared Double adapter and the digits with an Int adapter, and skips
 * unknown keys. After the object closes, it checks that all three values arrived. toJson writes
 * the same three keys in a fixed order.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConvertRateResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConvertRateResponse.Data>() {
  /**
   * The order here sets the indexes that the when branches below use: 0 is "basic", 1 is "reverse"
   * and 2 is "digits".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basic", "reverse", "digits")

  /**
   * One Double adapter serves both rate and reversedRate.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "rate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "digits")

  public override fun fromJson(reader: JsonReader): ConvertRateResponse.Data {
    var rate: Double? = null
    var reversedRate: Double? = null
    var digits: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys throws here, before the object has been
        // fully read.
        0 -> rate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "basic",
            reader)
        1 -> reversedRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reversedRate",
            "reverse", reader)
        2 -> digits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digits", "digits",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property missing from the object throws in turn; rate is checked first, then
    // reversedRate, then digits.
    return ConvertRateResponse.Data(
        rate = rate ?: throw Util.missingProperty("rate", "basic", reader),
        reversedRate = reversedRate ?: throw Util.missingProperty("reversedRate", "reverse", reader),
        digits = digits ?: throw Util.missingProperty("digits", "digits", reader)
    )
  }

  /**
   * Moshi's nullSafe() wrapper is what lets a null value be written; called directly, this method
   * rejects null.
   */
  public override fun toJson(writer: JsonWriter, value: ConvertRateResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basic")
    doubleAdapter.toJson(writer, value.rate)
    writer.name("reverse")
    doubleAdapter.toJson(writer, value.reversedRate)
    writer.name("digits")
    intAdapter.toJson(writer, value.digits)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 for "GeneratedJsonAdapter(", 24 for "ConvertRateResponse.Data" and 1
   * for ")".
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConvertRateResponse.Data").append(')') }
}
