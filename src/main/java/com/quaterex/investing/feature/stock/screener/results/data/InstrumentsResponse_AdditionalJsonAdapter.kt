/*
 * Converts one quote entry between JSON and InstrumentsResponse.Additional. fromJson walks the
 * object once and routes each key, by its index in options, to a typed adapter that fills a local
 * variable. It builds the object after endObject. toJson writes the ten keys back in a fixed
 * order. pair_ID, last, exchange_is_open and last_timestamp are required and fail on JSON null or
 * absence, while the change values and extended strings accept null.
 */
package com.quaterex.investing.feature.stock.screener.results.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsResponse_AdditionalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentsResponse.Additional>() {
  /**
   * Indices follow this list, from 0 for pair_ID to 9 for last_timestamp, and must match the when
   * branches in fromJson. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "last", "change_val",
      "change_percent_val", "exchange_is_open", "extended_price", "extended_change",
      "extended_change_percent", "extended_hours_show_data", "last_timestamp")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "price")

  /**
   * Uses the boxed Double type so that a JSON null decodes to null instead of failing. This is why
   * change and changePercent have no null check.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "change")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isExchangeOpen")

  /**
   * Uses the same String conversion as stringAdapter. The only difference is that its results are
   * stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "extendedPrice")

  override fun fromJson(reader: JsonReader): InstrumentsResponse.Additional {
    // Each local stays null until its key appears. If a key repeats, the later value overwrites
    // the earlier one.
    var id: Long? = null
    var price: String? = null
    var change: Double? = null
    var changePercent: Double? = null
    var isExchangeOpen: Boolean? = null
    var extendedPrice: String? = null
    var extendedChange: String? = null
    var extendedChangePercent: String? = null
    var extendedHours: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
        1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "last", reader)
        2 -> change = doubleAdapter.fromJson(reader)
        3 -> changePercent = doubleAdapter.fromJson(reader)
        4 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExchangeOpen", "exchange_is_open", reader)
        // For extended fields, a missing key and a JSON null both end as null, so the two cases
        // cannot be told apart afterwards.
        5 -> extendedPrice = nullableStringAdapter.fromJson(reader)
        6 -> extendedChange = nullableStringAdapter.fromJson(reader)
        7 -> extendedChangePercent = nullableStringAdapter.fromJson(reader)
        8 -> extendedHours = nullableStringAdapter.fromJson(reader)
        // pair_ID and last_timestamp share longAdapter, so a fractional or out-of-range number
        // fails for both in the same way.
        9 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "last_timestamp", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never present, so missingProperty reports it. Checks
    // run in argument order: for example, an object with only pair_ID and last throws for
    // exchange_is_open before it reaches last_timestamp.
    return InstrumentsResponse.Additional(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        price = price ?: throw Util.missingProperty("price", "last", reader),
        change = change,
        changePercent = changePercent,
        isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen", "exchange_is_open", reader),
        extendedPrice = extendedPrice,
        extendedChange = extendedChange,
        extendedChangePercent = extendedChangePercent,
        extendedHours = extendedHours,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "last_timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentsResponse.Additional?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in a fixed order. Whether a null optional value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.id)
    writer.name("last")
    stringAdapter.toJson(writer, value.price)
    writer.name("change_val")
    doubleAdapter.toJson(writer, value.change)
    writer.name("change_percent_val")
    doubleAdapter.toJson(writer, value.changePercent)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value.isExchangeOpen)
    writer.name("extended_price")
    nullableStringAdapter.toJson(writer, value.extendedPrice)
    writer.name("extended_change")
    nullableStringAdapter.toJson(writer, value.extendedChange)
    writer.name("extended_change_percent")
    nullableStringAdapter.toJson(writer, value.extendedChangePercent)
    writer.name("extended_hours_show_data")
    nullableStringAdapter.toJson(writer, value.extendedHours)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse.Additional)"
}
