/*
 * Converts a JSON object with "price", "change" and "change_percent" to ExtendedValues and back.
 * All three values are required doubles. fromJson gathers them in one pass and then rejects any
 * that were absent when it builds the result. toJson always writes all three keys in this order.
 * One Double adapter from the supplied Moshi instance reads and writes every field.
 */
package com.quaterex.investing.feature.bottom.drawer.data.response

import com.quaterex.investing.feature.bottom.drawer.data.response.InstrumentResponse.ExtendedValues
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentResponse_ExtendedValuesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedValues>() {
  /**
   * Indexes 0 to 2 here must match the branches of the when in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("price", "change",
      "change_percent")

  /**
   * This adapter is non-null and is shared by change and changePercent too.
   */
  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  public override fun fromJson(reader: JsonReader): ExtendedValues? {
    var price: Double? = null
    var change: Double? = null
    var changePercent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected, and the error names both the property and the JSON
          // key, so "change_percent": null reports changePercent.
          price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        1 -> {
          change = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change",
              reader)
        }
        2 -> {
          changePercent = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changePercent",
              "change_percent", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals start as null, so any key missing from the input is caught here. For example,
    // {"price":1.5,"change":0.2} fails on changePercent.
    return ExtendedValues(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        changePercent = changePercent ?: throw Util.missingProperty("changePercent",
            "change_percent", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExtendedValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("change")
    priceAdapter.toJson(writer, value_.change)
    writer.name("change_percent")
    priceAdapter.toJson(writer, value_.changePercent)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.ExtendedValues").append(')') }
}
