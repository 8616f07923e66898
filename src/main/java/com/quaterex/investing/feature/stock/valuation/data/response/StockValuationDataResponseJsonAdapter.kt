/*
 * Reads and writes StockValuationDataResponse, a JSON object whose top_overvalued and
 * top_undervalued values both go through one StockValuationResponse adapter from Moshi. Both keys
 * are required and non-null. An explicit null throws as soon as it is read, an absent key throws
 * once the object is closed, and unrecognised keys are skipped.
 */
package com.quaterex.investing.feature.stock.valuation.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockValuationDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockValuationDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued",
      "top_undervalued")

  /**
   * Shared by both properties, since both have the same type.
   */
  private val responseAdapter: JsonAdapter<StockValuationDataResponse.StockValuationResponse> =
      moshi.adapter(StockValuationDataResponse.StockValuationResponse::class.java, emptySet(),
      "topOvervalued")

  public override fun fromJson(reader: JsonReader): StockValuationDataResponse? {
    reader.beginObject()
    var topOvervalued: StockValuationDataResponse.StockValuationResponse? = null
    var topUndervalued: StockValuationDataResponse.StockValuationResponse? = null
    // Keys may come in any order; if a key repeats, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> topOvervalued = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topOvervalued",
            "top_overvalued", reader)
        1 -> topUndervalued = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topUndervalued",
            "top_undervalued", reader)
      }
    }
    reader.endObject()
    // For an object holding only top_overvalued, this throws for topUndervalued and includes the
    // reader's path in the error.
    return StockValuationDataResponse(
      topOvervalued = topOvervalued ?: throw Util.missingProperty("topOvervalued", "top_overvalued",
          reader),
      topUndervalued = topUndervalued ?: throw Util.missingProperty("topUndervalued", "top_undervalued",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: StockValuationDataResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed, top_overvalued then top_undervalued, whatever order the input had.
    writer.name("top_overvalued")
    responseAdapter.toJson(writer, `value`.topOvervalued)
    writer.name("top_undervalued")
    responseAdapter.toJson(writer, `value`.topUndervalued)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StockValuationDataResponse").append(')') }
}
