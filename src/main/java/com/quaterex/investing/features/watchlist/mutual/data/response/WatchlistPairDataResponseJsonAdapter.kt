/*
 * Converts WatchlistPairDataResponse to and from JSON with Moshi, matching each key against an
 * options table and delegating its value to a per-type adapter. Eleven properties are optional and
 * simply stay null when absent, but last_timestamp is required: a JSON null is rejected while it
 * is read, and a missing key is rejected when the object is built. The nested
 * additional_market_data object is parsed and written by the adapter Moshi supplies for
 * AdditionalMarketData. toJson writes all twelve keys in the same order as the options table.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WatchlistPairDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WatchlistPairDataResponse>() {
  /**
   * Each name's position is the case number in fromJson's when; the key "change_precent" is
   * spelled this way on both read and write, so it must match the JSON it exchanges.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "last", "change",
      "change_precent", "extended_price", "extended_change", "extended_change_percent",
      "extended_hours_show_data", "exchange_is_open", "last_timestamp", "pair_name",
      "additional_market_data")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pairID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "last")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "exchangeIsOpen")

  /**
   * Adapter for a primitive long, used only for last_timestamp; it yields a non-null value, which
   * is why that key is handled apart from the nullable ones.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastTimestamp")

  /**
   * Looked up from moshi so the nested object is handled by whatever adapter is registered for
   * AdditionalMarketData.
   */
  private val nullableAdditionalMarketDataAdapter: JsonAdapter<WatchlistPairDataResponse.AdditionalMarketData?> =
      moshi.adapter(WatchlistPairDataResponse.AdditionalMarketData::class.java, emptySet(),
      "preMarketData")

  public override fun fromJson(reader: JsonReader): WatchlistPairDataResponse {
    var pairID: Long? = null
    var last: String? = null
    var change: String? = null
    var changePrecent: String? = null
    var extendedPrice: String? = null
    var extendedChange: String? = null
    var extendedChangePercent: String? = null
    var extendedHoursShowData: String? = null
    var isOpen: Boolean? = null
    // Kept nullable only to record whether the key was seen, since the constructor needs a
    // non-null value.
    var lastTimestamp: Long? = null
    var pairName: String? = null
    var preMarketData: WatchlistPairDataResponse.AdditionalMarketData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pairID = nullableLongAdapter.fromJson(reader)
        1 -> last = nullableStringAdapter.fromJson(reader)
        2 -> change = nullableStringAdapter.fromJson(reader)
        3 -> changePrecent = nullableStringAdapter.fromJson(reader)
        4 -> extendedPrice = nullableStringAdapter.fromJson(reader)
        5 -> extendedChange = nullableStringAdapter.fromJson(reader)
        6 -> extendedChangePercent = nullableStringAdapter.fromJson(reader)
        7 -> extendedHoursShowData = nullableStringAdapter.fromJson(reader)
        8 -> isOpen = nullableBooleanAdapter.fromJson(reader)
        // A JSON null here ends parsing with a JsonDataException naming both the property and its
        // key, rather than storing null.
        9 -> lastTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastTimestamp", "last_timestamp", reader)
        10 -> pairName = nullableStringAdapter.fromJson(reader)
        11 -> preMarketData = nullableAdditionalMarketDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"pair_ID": 1} fails at construction because last_timestamp never appeared, while
    // {"pair_ID": 1, "last_timestamp": 42} builds an object with lastTimestamp 42 and the other
    // fields null.
    return WatchlistPairDataResponse(
        pairID = pairID,
        last = last,
        change = change,
        changePercent = changePrecent,
        extendedPrice = extendedPrice,
        extendedChange = extendedChange,
        extendedChangePercent = extendedChangePercent,
        extendedHoursShowData = extendedHoursShowData,
        exchangeIsOpen = isOpen,
        lastTimestamp = lastTimestamp ?: throw Util.missingProperty("lastTimestamp",
            "last_timestamp", reader),
        pairName = pairName,
        preMarketData = preMarketData
    )
  }

  /**
   * A null top-level value is rejected; nested nulls such as a missing preMarketData go through
   * the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: WatchlistPairDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    nullableLongAdapter.toJson(writer, value_.pairID)
    writer.name("last")
    nullableStringAdapter.toJson(writer, value_.last)
    writer.name("change")
    nullableStringAdapter.toJson(writer, value_.change)
    writer.name("change_precent")
    nullableStringAdapter.toJson(writer, value_.changePercent)
    writer.name("extended_price")
    nullableStringAdapter.toJson(writer, value_.extendedPrice)
    writer.name("extended_change")
    nullableStringAdapter.toJson(writer, value_.extendedChange)
    writer.name("extended_change_percent")
    nullableStringAdapter.toJson(writer, value_.extendedChangePercent)
    writer.name("extended_hours_show_data")
    nullableStringAdapter.toJson(writer, value_.extendedHoursShowData)
    writer.name("exchange_is_open")
    nullableBooleanAdapter.toJson(writer, value_.exchangeIsOpen)
    writer.name("last_timestamp")
    // lastTimestamp is non-null, so this key always carries a number.
    longAdapter.toJson(writer, value_.lastTimestamp)
    writer.name("pair_name")
    nullableStringAdapter.toJson(writer, value_.pairName)
    writer.name("additional_market_data")
    nullableAdditionalMarketDataAdapter.toJson(writer, value_.preMarketData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WatchlistPairDataResponse").append(')') }
}
