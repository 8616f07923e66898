/*
 * Reads and writes one FairValue entry, mapping pair_id, upside, label and price to its four
 * properties. It uses Moshi's Long, Double and String adapters and a nested Price adapter. All
 * four keys are required and none may be null, and unknown keys are skipped. The object is built
 * only after its closing brace, so key order does not matter.
 */
package com.quaterex.investing.feature.stock.valuation.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockValuationDataResponse_FairValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockValuationDataResponse.FairValue>() {
  /**
   * Option indexes 0 to 3 line up with the when branches below and with the writing order in
   * toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "upside", "label",
      "price")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "instrumentId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "upside")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val priceAdapter: JsonAdapter<StockValuationDataResponse.Price> = moshi.adapter(StockValuationDataResponse.Price::class.java, emptySet(), "price")

  public override fun fromJson(reader: JsonReader): StockValuationDataResponse.FairValue? {
    reader.beginObject()
    var instrumentId: Long? = null
    var upside: Double? = null
    var label: String? = null
    var price: StockValuationDataResponse.Price? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors name both the Kotlin property and the JSON key, as with instrumentId against
        // pair_id.
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
            "pair_id", reader)
        // Moshi's Double adapter reads any JSON number, so an integer upside such as 12 becomes
        // 12.0.
        1 -> upside = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upside", "upside", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
      }
    }
    reader.endObject()
    // Checked in declaration order, so when both upside and label are absent the error reports
    // upside.
    return StockValuationDataResponse.FairValue(
      instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
      upside = upside ?: throw Util.missingProperty("upside", "upside", reader),
      label = label ?: throw Util.missingProperty("label", "label", reader),
      price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: StockValuationDataResponse.FairValue?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_id")
    longAdapter.toJson(writer, `value`.instrumentId)
    writer.name("upside")
    doubleAdapter.toJson(writer, `value`.upside)
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("price")
    priceAdapter.toJson(writer, `value`.price)
    writer.endObject()
  }

  /**
   * Capacity 58 covers the 21-character prefix, the 36-character qualified name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StockValuationDataResponse.FairValue").append(')') }
}
