/*
 * Converts the nested AdditionalMarketData object to and from JSON with Moshi, using one string
 * adapter for its four keys. fromJson reads the keys in any order, skips unknown ones and leaves
 * any absent key null, so an empty object {} yields an instance with all four values null. toJson
 * writes the keys back in the fixed order of the options table. The parent
 * WatchlistPairDataResponse adapter obtains this conversion from Moshi for its
 * additional_market_data key.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WatchlistPairDataResponse_AdditionalMarketDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WatchlistPairDataResponse.AdditionalMarketData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("market_status", "market_price",
      "market_change_percent", "market_change")

  /**
   * All four properties are nullable strings, so this one adapter serves every key; "marketStatus"
   * is only the name used in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "marketStatus")

  public override fun fromJson(reader: JsonReader): WatchlistPairDataResponse.AdditionalMarketData {
    var marketStatus: String? = null
    var marketPrice: String? = null
    var marketChangePercent: String? = null
    var marketChange: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 market_status, 1 market_price, 2
      // market_change_percent, 3 market_change.
      when (reader.selectName(options)) {
        0 -> marketStatus = nullableStringAdapter.fromJson(reader)
        1 -> marketPrice = nullableStringAdapter.fromJson(reader)
        2 -> marketChangePercent = nullableStringAdapter.fromJson(reader)
        3 -> marketChange = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, since each match overwrites the variable.
    return WatchlistPairDataResponse.AdditionalMarketData(
        marketStatus = marketStatus,
        marketPrice = marketPrice,
        marketChangePercent = marketChangePercent,
        marketChange = marketChange
    )
  }

  public override
      /**
       * Called with a non-null value; a null AdditionalMarketData inside a parent object is
       * handled by the nullable adapter the parent holds.
       */
      fun toJson(writer: JsonWriter, value_: WatchlistPairDataResponse.AdditionalMarketData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("market_status")
    nullableStringAdapter.toJson(writer, value_.marketStatus)
    writer.name("market_price")
    nullableStringAdapter.toJson(writer, value_.marketPrice)
    writer.name("market_change_percent")
    nullableStringAdapter.toJson(writer, value_.marketChangePercent)
    writer.name("market_change")
    nullableStringAdapter.toJson(writer, value_.marketChange)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("WatchlistPairDataResponse.AdditionalMarketData")
      .append(')') }
}
