/*
 * Converts AnalystPriceTarget to and from a JSON object with keys locked, sentiment and value.
 * Each field goes through a Boolean, Int or nullable Double adapter, which Moshi supplies when
 * this adapter is built.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AnalystPriceTargetJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystPriceTarget>() {
  /**
   * selectName returns a key's position in this list, so the 0, 1 and 2 branches below depend on
   * this order, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "locked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sentiment")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  override fun fromJson(reader: JsonReader): AnalystPriceTarget {
    // Each field starts as null so that a key never seen can be detected after the loop; if a key
    // repeats, the later value overwrites the earlier one.
    var locked: Boolean? = null
    var sentiment: Int? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked",
            "locked", reader)
        1 -> sentiment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment",
            "sentiment", reader)
        2 -> value = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing locked or sentiment throws missingProperty, but a missing value stays null; for
    // example {"locked":true,"sentiment":2} parses with value = null.
    return AnalystPriceTarget(
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalystPriceTarget?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locked")
    booleanAdapter.toJson(writer, value.locked)
    writer.name("sentiment")
    intAdapter.toJson(writer, value.sentiment)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * The label is exactly 40 characters (21 for the prefix, 18 for the class name, 1 for the
   * parenthesis), so the builder never has to grow.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AnalystPriceTarget").append(')') }
}
