/*
 * Reads and writes PortfolioSumsResponse as a flat JSON object of five required string fields.
 * fromJson matches each key by its index in nameOptions into a nullable local and skips unknown
 * keys. Only after endObject does it check that every field was present. toJson writes the five
 * keys in that same order. A single String adapter handles every field.
 */
package com.quaterex.investing.feature.holdingslist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioSumsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioSumsResponse>() {
  /**
   * Order must match the when branches in fromJson, index 0 through 4.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("DailyPLShort", "DailyPLPerc",
      "DailyPLColor", "CurrSign", "MarketValueShort")

  /**
   * Shared by all five fields, since each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dailyPLShort")

  override fun fromJson(reader: JsonReader): PortfolioSumsResponse {
    var dailyPLShort: String? = null
    var dailyPLPerc: String? = null
    var dailyPLColor: String? = null
    var currSign: String? = null
    var marketValueShort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // A key that is present with a null value throws unexpectedNull at once, naming both the
        // property and the JSON key. The other four branches follow the same rule.
        0 -> dailyPLShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLShort",
            "DailyPLShort", reader)
        1 -> dailyPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLPerc",
            "DailyPLPerc", reader)
        2 -> dailyPLColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLColor",
            "DailyPLColor", reader)
        3 -> currSign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currSign",
            "CurrSign", reader)
        4 -> marketValueShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketValueShort",
            "MarketValueShort", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object holding only DailyPLShort fails with
    // missingProperty on dailyPLPerc, the first absent field.
    return PortfolioSumsResponse(
        dailyPLShort = dailyPLShort ?: throw Util.missingProperty("dailyPLShort", "DailyPLShort",
            reader),
        dailyPLPerc = dailyPLPerc ?: throw Util.missingProperty("dailyPLPerc", "DailyPLPerc",
            reader),
        dailyPLColor = dailyPLColor ?: throw Util.missingProperty("dailyPLColor", "DailyPLColor",
            reader),
        currSign = currSign ?: throw Util.missingProperty("currSign", "CurrSign", reader),
        marketValueShort = marketValueShort ?: throw Util.missingProperty("marketValueShort",
            "MarketValueShort", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PortfolioSumsResponse?) {
    // A top-level null is rejected, so callers that need null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written in declaration order, whatever order the input used.
    writer.beginObject()
    writer.name("DailyPLShort")
    stringAdapter.toJson(writer, value.dailyPLShort)
    writer.name("DailyPLPerc")
    stringAdapter.toJson(writer, value.dailyPLPerc)
    writer.name("DailyPLColor")
    stringAdapter.toJson(writer, value.dailyPLColor)
    writer.name("CurrSign")
    stringAdapter.toJson(writer, value.currSign)
    writer.name("MarketValueShort")
    stringAdapter.toJson(writer, value.marketValueShort)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PortfolioSumsResponse)"
}
