/*
 * Converts InstrumentInfoAttrAdditionalResponse to and from JSON with Moshi, sharing one adapter
 * per value type. Reading puts each known key into a nullable local and skips unknown keys. It
 * builds the object only after the whole JSON object is consumed, and fails if any of the four
 * keys is absent or null. Writing emits the four keys in a fixed order and rejects a null value.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentInfoAttrAdditionalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentInfoAttrAdditionalResponse>() {
  /**
   * The index order here fixes the selectName results matched below: 0 is pair_ID, 1 is last, 2 is
   * change_val and 3 is change_percent_val.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "last", "change_val",
      "change_percent_val")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "instrumentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "price")

  /**
   * Both priceChange and priceChangePercent use this one adapter, so a change to it affects both
   * fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
      "priceChange")

  /**
   * A capacity of 58 is the exact output length: 21 characters for the prefix, 36 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("InstrumentInfoAttrAdditionalResponse").append(')') }

  /**
   * A key that appears twice keeps its last value, because each match overwrites the local
   * variable.
   */
  public override fun fromJson(reader: JsonReader): InstrumentInfoAttrAdditionalResponse {
    var instrumentId: Long? = null
    var price: String? = null
    var priceChange: Double? = null
    var priceChangePercent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
            "pair_ID", reader)
        1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "last", reader)
        2 -> priceChange = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceChange",
            "change_val", reader)
        3 -> priceChangePercent = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceChangePercent", "change_percent_val", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The properties are checked in argument order, so for an empty object {} the error names
    // instrumentId and pair_ID.
    return InstrumentInfoAttrAdditionalResponse(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
        price = price ?: throw Util.missingProperty("price", "last", reader),
        priceChange = priceChange ?: throw Util.missingProperty("priceChange", "change_val", reader),
        priceChangePercent = priceChangePercent ?: throw Util.missingProperty("priceChangePercent",
            "change_percent_val", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, instrumentInfoAttrAdditionalResponse:
      InstrumentInfoAttrAdditionalResponse?) {
    if (instrumentInfoAttrAdditionalResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has the shape
    // {"pair_ID":…,"last":…,"change_val":…,"change_percent_val":…}, in this key order.
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, instrumentInfoAttrAdditionalResponse.instrumentId)
    writer.name("last")
    stringAdapter.toJson(writer, instrumentInfoAttrAdditionalResponse.price)
    writer.name("change_val")
    doubleAdapter.toJson(writer, instrumentInfoAttrAdditionalResponse.priceChange)
    writer.name("change_percent_val")
    doubleAdapter.toJson(writer, instrumentInfoAttrAdditionalResponse.priceChangePercent)
    writer.endObject()
  }
}
