/*
 * Converts one earnings event between a JSON object and EarningsEventsDataResponse.EarningEvent
 * using Moshi. Reading goes key by key: options turns each key into an index, and that index picks
 * which shared String, Float, Long or Boolean adapter reads the value into a local. After the
 * closing brace, all the locals go into the constructor, and any key that was absent stays null.
 * Writing emits the same 28 keys, so the key strings in options and in toJson must stay in step
 * for the output to read back.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Holds one adapter per value type, built once from the given Moshi and shared by every field of
 * that type.
 */
class EarningsEventsDataResponse_EarningEventJsonAdapter(moshi: Moshi) :
  JsonAdapter<EarningsEventsDataResponse.EarningEvent>() {
  /**
   * selectName returns the position of a key in this list, so this order fixes the numbers in the
   * when of fromJson; inserting a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryName", "flag",
      "flag_mobile", "flag_mobile_flat", "symbol", "importance", "company", "companyName", "stockLink",
      "reportDate", "actual", "forecast", "previouse", "revenue", "revenue_forecast", "market_cap",
      "market_cap_numeric", "market_phase", "color", "revenue_color", "pair_ID",
      "announcement_date", "countryID", "isCFD", "ec_parent_pair_id", "ec_related_pair_id",
      "canCreateAlert", "eventDate")

  /**
   * One adapter serves all 24 String fields, so keys such as isCFD and actual are read as text
   * rather than as numbers or booleans.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryName")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "marketCapNumeric")

  /**
   * Shared by announcement_date and eventDate; both are read as whole numbers.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "announcementDate")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canCreateAlert")

  /**
   * Every local starts null and is set only when its key appears, so a missing key gives a null
   * property and a repeated key keeps the last value read. Example:
   * {"previouse":"1.2","pair_ID":"7","x":1} selects 12 and 20 and skips x. That gives previous =
   * "1.2", pairId = "7" and every other property null.
   */
  override fun fromJson(reader: JsonReader): EarningsEventsDataResponse.EarningEvent {
    var countryName: String? = null
    var flag: String? = null
    var flagMobile: String? = null
    var flagMobileFlat: String? = null
    var symbol: String? = null
    var importance: String? = null
    var company: String? = null
    var companyName: String? = null
    var stockLink: String? = null
    var reportDate: String? = null
    var actual: String? = null
    var forecast: String? = null
    var previouse: String? = null
    var revenue: String? = null
    var revenueForecast: String? = null
    var marketCap: String? = null
    var marketCapNumeric: Float? = null
    var marketPhase: String? = null
    var color: String? = null
    var revenueColor: String? = null
    var pairID: String? = null
    var announcementDate: Long? = null
    var countryID: String? = null
    var isCFD: String? = null
    var ecParentPairId: String? = null
    var ecRelatedPairId: String? = null
    var canCreateAlert: Boolean? = null
    var eventDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryName = stringAdapter.fromJson(reader)
        1 -> flag = stringAdapter.fromJson(reader)
        2 -> flagMobile = stringAdapter.fromJson(reader)
        3 -> flagMobileFlat = stringAdapter.fromJson(reader)
        4 -> symbol = stringAdapter.fromJson(reader)
        5 -> importance = stringAdapter.fromJson(reader)
        6 -> company = stringAdapter.fromJson(reader)
        7 -> companyName = stringAdapter.fromJson(reader)
        8 -> stockLink = stringAdapter.fromJson(reader)
        9 -> reportDate = stringAdapter.fromJson(reader)
        10 -> actual = stringAdapter.fromJson(reader)
        11 -> forecast = stringAdapter.fromJson(reader)
        12 -> previouse = stringAdapter.fromJson(reader)
        13 -> revenue = stringAdapter.fromJson(reader)
        14 -> revenueForecast = stringAdapter.fromJson(reader)
        15 -> marketCap = stringAdapter.fromJson(reader)
        16 -> marketCapNumeric = floatAdapter.fromJson(reader)
        17 -> marketPhase = stringAdapter.fromJson(reader)
        18 -> color = stringAdapter.fromJson(reader)
        19 -> revenueColor = stringAdapter.fromJson(reader)
        20 -> pairID = stringAdapter.fromJson(reader)
        21 -> announcementDate = longAdapter.fromJson(reader)
        22 -> countryID = stringAdapter.fromJson(reader)
        23 -> isCFD = stringAdapter.fromJson(reader)
        24 -> ecParentPairId = stringAdapter.fromJson(reader)
        25 -> ecRelatedPairId = stringAdapter.fromJson(reader)
        26 -> canCreateAlert = booleanAdapter.fromJson(reader)
        27 -> eventDate = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unknown key and skipValue drops its whole
          // value, including nested objects, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object, which a surrounding list
    // reader needs in order to move to the next element.
    reader.endObject()
    // Several JSON keys differ from the property names: previouse becomes previous, pair_ID
    // becomes pairId and countryID becomes countryId.
    return EarningsEventsDataResponse.EarningEvent(
        countryName = countryName,
        flag = flag,
        flagMobile = flagMobile,
        flagMobileFlat = flagMobileFlat,
        symbol = symbol,
        importance = importance,
        company = company,
        companyName = companyName,
        stockLink = stockLink,
        reportDate = reportDate,
        actual = actual,
        forecast = forecast,
        previous = previouse,
        revenue = revenue,
        revenueForecast = revenueForecast,
        marketCap = marketCap,
        marketCapNumeric = marketCapNumeric,
        marketPhase = marketPhase,
        color = color,
        revenueColor = revenueColor,
        pairId = pairID,
        announcementDate = announcementDate,
        countryId = countryID,
        isCFD = isCFD,
        ecParentPairId = ecParentPairId,
        ecRelatedPairId = ecRelatedPairId,
        canCreateAlert = canCreateAlert,
        eventDate = eventDate
    )
  }

  /**
   * A null event is rejected rather than written; callers that need null output must go through
   * nullSafe(). Each property is written with the same adapter its key uses in fromJson, and the
   * key previouse is written back from the property previous.
   */
  override fun toJson(writer: JsonWriter, value_: EarningsEventsDataResponse.EarningEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryName")
    stringAdapter.toJson(writer, value_.countryName)
    writer.name("flag")
    stringAdapter.toJson(writer, value_.flag)
    writer.name("flag_mobile")
    stringAdapter.toJson(writer, value_.flagMobile)
    writer.name("flag_mobile_flat")
    stringAdapter.toJson(writer, value_.flagMobileFlat)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("importance")
    stringAdapter.toJson(writer, value_.importance)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("stockLink")
    stringAdapter.toJson(writer, value_.stockLink)
    writer.name("reportDate")
    stringAdapter.toJson(writer, value_.reportDate)
    writer.name("actual")
    stringAdapter.toJson(writer, value_.actual)
    writer.name("forecast")
    stringAdapter.toJson(writer, value_.forecast)
    writer.name("previouse")
    stringAdapter.toJson(writer, value_.previous)
    writer.name("revenue")
    stringAdapter.toJson(writer, value_.revenue)
    writer.name("revenue_forecast")
    stringAdapter.toJson(writer, value_.revenueForecast)
    writer.name("market_cap")
    stringAdapter.toJson(writer, value_.marketCap)
    writer.name("market_cap_numeric")
    floatAdapter.toJson(writer, value_.marketCapNumeric)
    writer.name("market_phase")
    stringAdapter.toJson(writer, value_.marketPhase)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("revenue_color")
    stringAdapter.toJson(writer, value_.revenueColor)
    writer.name("pair_ID")
    stringAdapter.toJson(writer, value_.pairId)
    writer.name("announcement_date")
    longAdapter.toJson(writer, value_.announcementDate)
    writer.name("countryID")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("isCFD")
    stringAdapter.toJson(writer, value_.isCFD)
    writer.name("ec_parent_pair_id")
    stringAdapter.toJson(writer, value_.ecParentPairId)
    writer.name("ec_related_pair_id")
    stringAdapter.toJson(writer, value_.ecRelatedPairId)
    writer.name("canCreateAlert")
    booleanAdapter.toJson(writer, value_.canCreateAlert)
    writer.name("eventDate")
    longAdapter.toJson(writer, value_.eventDate)
    writer.endObject()
  }

  /**
   * The 61 passed to buildString is the exact length of the result,
   * GeneratedJsonAdapter(EarningsEventsDataResponse.EarningEvent), so the buffer never has to
   * grow.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(")
    append("EarningsEventsDataResponse.EarningEvent")
    append(')')
  }
}
