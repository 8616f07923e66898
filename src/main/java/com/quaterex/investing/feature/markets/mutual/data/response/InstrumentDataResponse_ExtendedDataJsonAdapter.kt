/*
 * Converts the four-field market block of an instrument between JSON and
 * InstrumentDataResponse.ExtendedData. Reading gathers values into local nullables while keys
 * arrive in any order, and builds the object only after the closing brace. Writing emits all four
 * keys in one fixed order through a single shared String adapter.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentDataResponse_ExtendedDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentDataResponse.ExtendedData>() {
  /**
   * Option indices 0 to 3 follow this key order and must stay aligned with the numbered branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("market_status",
      "market_price", "market_change", "market_change_percent")

  /**
   * One String adapter serves all four fields; "status" is only the property name passed to Moshi
   * for this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): InstrumentDataResponse.ExtendedData {
    var status: String? = null
    var price: String? = null
    var change: String? = null
    var changePercent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the four keys throws at once, naming both the Kotlin property and
        // the JSON key, instead of waiting for the constructor.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "market_status", reader)
        1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "market_price", reader)
        2 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
            "market_change", reader)
        3 -> changePercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changePercent",
            "market_change_percent", reader)
      }
    }
    reader.endObject()
    // Only keys that never appeared reach these throws; a key seen twice simply keeps its last
    // value.
    return InstrumentDataResponse.ExtendedData(
      status = status ?: throw Util.missingProperty("status", "market_status", reader),
      price = price ?: throw Util.missingProperty("price", "market_price", reader),
      change = change ?: throw Util.missingProperty("change", "market_change", reader),
      changePercent = changePercent ?: throw Util.missingProperty("changePercent", "market_change_percent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentDataResponse.ExtendedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("market_status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("market_price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("market_change")
    stringAdapter.toJson(writer, value_.change)
    writer.name("market_change_percent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("InstrumentDataResponse.ExtendedData").append(')')
    }
}
