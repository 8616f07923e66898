/*
 * Maps each JSON IPO event object to IpoEventsDataResponse.IpoEvent and back, field by field.
 * fromJson starts every property at null and assigns it when its name matches one of the fourteen
 * options. It skips unknown names and builds the event once the object closes, so any missing key
 * stays null. toJson writes all fourteen names in option order, sending two fields through the
 * Long adapter and the other twelve through the String adapter.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IpoEventsDataResponse_IpoEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IpoEventsDataResponse.IpoEvent>() {
  /**
   * Each position in this list is a branch index in fromJson: for example "ipo_date" is index 3,
   * so its value goes to the Long adapter. Reordering this list without changing the branches
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exchange_country_ID",
      "pair_ID", "ts1", "ipo_date", "ipo_company_name", "company_symbol", "exchange_id",
      "ipo_value", "ipo_price", "last_price", "ipo_date2", "exchange_name", "ipo_price_raw",
      "ipo_value_raw")

  /**
   * One nullable String adapter serves all twelve text fields; the name passed here only labels
   * errors that Moshi reports.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "exchangeCountryId")

  /**
   * javaObjectType gives the boxed java.lang.Long, so a JSON null maps to null instead of failing
   * on a primitive; this adapter serves pair_ID and ipo_date.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "pairId")

  /**
   * Capacity 52 fits the text exactly: 21 for the prefix, 30 for the type name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("IpoEventsDataResponse.IpoEvent").append(')') }

  override fun fromJson(reader: JsonReader): IpoEventsDataResponse.IpoEvent {
    var exchangeCountryId: String? = null
    var pairId: Long? = null
    var ts1: String? = null
    var ipoDate: Long? = null
    var ipoCompanyName: String? = null
    var companySymbol: String? = null
    var exchangeId: String? = null
    var ipoValue: String? = null
    var ipoPrice: String? = null
    var lastPrice: String? = null
    var ipoDate2: String? = null
    var exchangeName: String? = null
    var ipoPriceRaw: String? = null
    var ipoValueRaw: String? = null
    reader.beginObject()
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, which is why that branch calls
      // skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> exchangeCountryId = stringAdapter.fromJson(reader)
        1 -> pairId = longAdapter.fromJson(reader)
        2 -> ts1 = stringAdapter.fromJson(reader)
        3 -> ipoDate = longAdapter.fromJson(reader)
        4 -> ipoCompanyName = stringAdapter.fromJson(reader)
        5 -> companySymbol = stringAdapter.fromJson(reader)
        6 -> exchangeId = stringAdapter.fromJson(reader)
        7 -> ipoValue = stringAdapter.fromJson(reader)
        8 -> ipoPrice = stringAdapter.fromJson(reader)
        9 -> lastPrice = stringAdapter.fromJson(reader)
        10 -> ipoDate2 = stringAdapter.fromJson(reader)
        11 -> exchangeName = stringAdapter.fromJson(reader)
        12 -> ipoPriceRaw = stringAdapter.fromJson(reader)
        13 -> ipoValueRaw = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IpoEventsDataResponse.IpoEvent(
        exchangeCountryId = exchangeCountryId,
        pairId = pairId,
        ts1 = ts1,
        ipoDate = ipoDate,
        ipoCompanyName = ipoCompanyName,
        companySymbol = companySymbol,
        exchangeId = exchangeId,
        ipoValue = ipoValue,
        ipoPrice = ipoPrice,
        lastPrice = lastPrice,
        ipoDate2 = ipoDate2,
        exchangeName = exchangeName,
        ipoPriceRaw = ipoPriceRaw,
        ipoValueRaw = ipoValueRaw
    )
  }

  /**
   * A null event is rejected outright. Each null field is still passed to its adapter, and the
   * writer's serializeNulls setting decides whether that name appears in the output.
   */
  override fun toJson(writer: JsonWriter, value: IpoEventsDataResponse.IpoEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exchange_country_ID")
    stringAdapter.toJson(writer, value.exchangeCountryId)
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.pairId)
    writer.name("ts1")
    stringAdapter.toJson(writer, value.ts1)
    writer.name("ipo_date")
    longAdapter.toJson(writer, value.ipoDate)
    writer.name("ipo_company_name")
    stringAdapter.toJson(writer, value.ipoCompanyName)
    writer.name("company_symbol")
    stringAdapter.toJson(writer, value.companySymbol)
    writer.name("exchange_id")
    stringAdapter.toJson(writer, value.exchangeId)
    writer.name("ipo_value")
    stringAdapter.toJson(writer, value.ipoValue)
    writer.name("ipo_price")
    stringAdapter.toJson(writer, value.ipoPrice)
    writer.name("last_price")
    stringAdapter.toJson(writer, value.lastPrice)
    writer.name("ipo_date2")
    stringAdapter.toJson(writer, value.ipoDate2)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value.exchangeName)
    writer.name("ipo_price_raw")
    stringAdapter.toJson(writer, value.ipoPriceRaw)
    writer.name("ipo_value_raw")
    stringAdapter.toJson(writer, value.ipoValueRaw)
    writer.endObject()
  }
}
