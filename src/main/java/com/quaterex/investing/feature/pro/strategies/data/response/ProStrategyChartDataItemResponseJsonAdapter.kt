/*
 * Converts ProStrategyChartDataItemResponse to and from a JSON object with the required keys date
 * and value. fromJson fills two nullable locals in whatever order the keys arrive and skips
 * unknown keys. It builds the object only after endObject, so a missing key fails there, while a
 * null value fails as soon as it is read. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProStrategyChartDataItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProStrategyChartDataItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "value")

  /**
   * Reads date through moshi's long adapter, so a number with a fraction such as 1.5 is rejected
   * rather than truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): ProStrategyChartDataItemResponse {
    var date: Long? = null
    var value: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"value":2.5} leaves date null, so the date check throws before value is looked at.
    return ProStrategyChartDataItemResponse(
      date = date ?: throw Util.missingProperty("date", "date", reader),
      value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ProStrategyChartDataItemResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    longAdapter.toJson(writer, `value`.date)
    writer.name("value")
    doubleAdapter.toJson(writer, `value`.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProStrategyChartDataItemResponse").append(')') }
}
