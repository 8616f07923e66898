/*
 * Converts the price block of an instrument response, with the keys "last", "change",
 * "change_percent" and "last_price_timestamp", to and from Price. Unlike the extended-values
 * adapter, every field here is optional. fromJson never throws for a null or missing key and
 * leaves such fields null. toJson writes all four keys even when values are null and leaves null
 * handling to the nested adapters. How timestamps are read and written depends on the Date adapter
 * that Moshi resolves.
 */
package com.quaterex.investing.feature.bottom.drawer.data.response

import com.quaterex.investing.feature.bottom.drawer.data.response.InstrumentResponse.Price
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentResponse_PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Price>() {
  public val options: JsonReader.Options = JsonReader.Options.of("last", "change",
      "change_percent", "last_price_timestamp")

  /**
   * javaObjectType asks for the boxed Double, so null values are allowed. The adapter is shared by
   * last, change and changePercent.
   */
  private val lastAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "last")

  private val timestampAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "timestamp")

  public override fun fromJson(reader: JsonReader): Price? {
    var last: Double? = null
    var change: Double? = null
    var changePercent: Double? = null
    var timestamp: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> last = lastAdapter.fromJson(reader)
        1 -> change = lastAdapter.fromJson(reader)
        2 -> changePercent = lastAdapter.fromJson(reader)
        // The JSON key last_price_timestamp fills the timestamp property.
        3 -> timestamp = timestampAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"last":12.3} gives a Price whose change, changePercent and timestamp are null.
    return Price(
        last = last,
        change = change,
        changePercent = changePercent,
        timestamp = timestamp,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last")
    lastAdapter.toJson(writer, value_.last)
    writer.name("change")
    lastAdapter.toJson(writer, value_.change)
    writer.name("change_percent")
    lastAdapter.toJson(writer, value_.changePercent)
    writer.name("last_price_timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.Price").append(')') }
}
