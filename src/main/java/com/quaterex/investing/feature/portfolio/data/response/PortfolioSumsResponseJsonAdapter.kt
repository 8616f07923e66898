/*
 * Converts a portfolio totals object to and from PortfolioSumsResponse using five string keys.
 * fromJson collects each value into a nullable local, ignores unknown keys, and fails on an
 * explicit null as soon as it is read or on an absent key after the object closes. toJson writes
 * the five keys in declaration order.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PortfolioSumsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioSumsResponse>() {
  /**
   * selectName returns the index of the matched key in this list, so the order must stay in step
   * with the when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DailyPLShort", "DailyPLPerc",
      "DailyPLColor", "CurrSign", "MarketValueShort")

  /**
   * A single String adapter serves all five properties because they share one type, so only the
   * first property's name is passed for Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dailyPLShort")

  /**
   * The capacity 43 is 21 characters of prefix, 21 of class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PortfolioSumsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PortfolioSumsResponse {
    var dailyPLShort: String? = null
    var dailyPLPerc: String? = null
    var dailyPLColor: String? = null
    var currSign: String? = null
    var marketValueShort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key replaces the value read earlier. Any null value throws right away, so no
      // branch ever stores null.
      when (reader.selectName(options)) {
        0 -> dailyPLShort = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("dailyPLShort", "DailyPLShort", reader)
        1 -> dailyPLPerc = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("dailyPLPerc", "DailyPLPerc", reader)
        2 -> dailyPLColor = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("dailyPLColor", "DailyPLColor", reader)
        3 -> currSign = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("currSign", "CurrSign", reader)
        4 -> marketValueShort = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("marketValueShort", "MarketValueShort", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as a whole, whether it is a scalar or a nested object or array.
          reader.skipValue()
        }
      }
    }
    // The required-key checks run only after endObject, so the reader has consumed the full object
    // before any missingProperty error is raised.
    reader.endObject()
    return PortfolioSumsResponse(
        dailyPLShort = dailyPLShort ?: throw missingProperty("dailyPLShort", "DailyPLShort",
            reader),
        dailyPLPerc = dailyPLPerc ?: throw missingProperty("dailyPLPerc", "DailyPLPerc", reader),
        dailyPLColor = dailyPLColor ?: throw missingProperty("dailyPLColor", "DailyPLColor",
            reader),
        currSign = currSign ?: throw missingProperty("currSign", "CurrSign", reader),
        marketValueShort = marketValueShort ?: throw missingProperty("marketValueShort",
            "MarketValueShort", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null; callers must use nullSafe to
   * allow nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: PortfolioSumsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DailyPLShort")
    stringAdapter.toJson(writer, value_.dailyPLShort)
    writer.name("DailyPLPerc")
    stringAdapter.toJson(writer, value_.dailyPLPerc)
    writer.name("DailyPLColor")
    stringAdapter.toJson(writer, value_.dailyPLColor)
    writer.name("CurrSign")
    stringAdapter.toJson(writer, value_.currSign)
    writer.name("MarketValueShort")
    stringAdapter.toJson(writer, value_.marketValueShort)
    writer.endObject()
  }
}
