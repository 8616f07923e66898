/*
 * Converts one metric's detail object between JSON and MetricDetailsResponse using Moshi
 * streaming. fromJson collects each of the six keys into a nullable local, skips unknown keys, and
 * checks that the required ones are present only when it builds the object. toJson writes all six
 * keys in a fixed order. Adapters are shared by type rather than by field: one String adapter
 * serves name and format, and one primitive Double adapter serves percentile and rating.
 */
package com.quaterex.investing.feature.price.momentum.screen.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PriceMomentumMetricsResponse_MetricDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceMomentumMetricsResponse.MetricDetailsResponse>() {
  /**
   * The position of each key here is the branch number in the when below, so reordering the keys
   * means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "value", "format", "percentile", "rating", "value_format")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The boxed Double type lets this adapter return null, so value may be JSON null as well as
   * absent.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  private val percentileAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "percentile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueFormat")

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("PriceMomentumMetricsResponse.MetricDetailsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PriceMomentumMetricsResponse.MetricDetailsResponse {
    var name: String? = null
    var value_: Double? = null
    var format: String? = null
    var percentile: Double? = null
    var rating: Double? = null
    var valueFormat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // There is no null check here: an explicit null and a missing key both leave value_ null.
        1 -> value_ = nullableDoubleAdapter.fromJson(reader)
        2 -> format = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)
        3 -> percentile = percentileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentile",
            "percentile", reader)
        // rating reuses the percentile adapter because both are non-null Doubles.
        4 -> rating = percentileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        // Like value, valueFormat accepts null without throwing.
        5 -> valueFormat = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object has been read; for example, an
    // object that lacks rating throws missingProperty, naming both rating and its JSON key.
    return PriceMomentumMetricsResponse.MetricDetailsResponse(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      value = value_,
      format = format ?: throw Util.missingProperty("format", "format", reader),
      percentile = percentile ?: throw Util.missingProperty("percentile", "percentile", reader),
      rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
      valueFormat = valueFormat
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PriceMomentumMetricsResponse.MetricDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, although fromJson accepts them in any order.
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.`value`)
    writer.name("format")
    nameAdapter.toJson(writer, value_.format)
    writer.name("percentile")
    percentileAdapter.toJson(writer, value_.percentile)
    writer.name("rating")
    percentileAdapter.toJson(writer, value_.rating)
    writer.name("value_format")
    nullableStringAdapter.toJson(writer, value_.valueFormat)
    writer.endObject()
  }
}
