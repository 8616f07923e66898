/*
 * Converts Metric objects to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson reads the object's keys once and matches each against a fixed options table. It sends
 * string and double fields to two shared delegate adapters and builds the Metric only after the
 * closing brace. A key whose value is JSON null fails at once, while a key that never appears
 * fails only after the whole object is read. toJson writes the five keys in a fixed order.
 */
package com.quaterex.investing.feature.financial.health.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetricJsonAdapter(moshi: Moshi) : JsonAdapter<Metric>() {
  /**
   * The order of keys here fixes the index selectName returns: 0 name, 1 percentile, 2 rating, 3
   * value, 4 value_format, so reordering it would shift the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "percentile", "rating",
                                                                 "value", "value_format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One Double adapter is reused for percentile, rating and value, just as the String adapter
   * serves both name and value_format.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "percentile")

  override fun fromJson(reader: JsonReader): Metric {
    var name: String? = null
    var percentile: Double? = null
    var rating: Double? = null
    var value_: Double? = null
    var valueFormat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each local stays nullable until the loop ends so an absent key can be detected; a
      // duplicate key simply overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "name", reader)

        1 -> percentile = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("percentile", "percentile", reader)

        2 -> rating = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rating", "rating", reader)

        // The local is named value_ but the error names it value__, with the JSON key value.
        3 -> value_ = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)

        4 -> valueFormat = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("valueFormat", "value_format", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested
          // structures included, so extra keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here; for example
    // {"name":"x","percentile":1,"rating":2,"value":3} has no value_format and throws
    // missingProperty.
    return Metric(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        percentile = percentile ?: throw Util.missingProperty("percentile", "percentile",
            reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "value_format",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Metric?) {
    // A null Metric cannot be written through this adapter directly; wrapping it with nullSafe
    // lets a JSON null be emitted instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("percentile")
    this.doubleAdapter.toJson(writer, value.percentile)
    writer.name("rating")
    this.doubleAdapter.toJson(writer, value.rating)
    writer.name("value")
    this.doubleAdapter.toJson(writer, value.value)
    writer.name("value_format")
    this.stringAdapter.toJson(writer, value.valueFormat)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Metric)"
}
