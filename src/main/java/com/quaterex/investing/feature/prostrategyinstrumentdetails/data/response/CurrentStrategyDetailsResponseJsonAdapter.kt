/*
 * Converts CurrentStrategyDetailsResponse to and from a JSON object with thirteen snake_case keys.
 * Construction resolves one adapter per distinct value type from the supplied Moshi, so the
 * string, long and double adapters are reused across several fields, and the chart list is read
 * through a list adapter of ChartDataResponse. fromJson accepts keys in any order, skips unknown
 * ones and checks for missing fields only after the closing brace; toJson writes every key in the
 * same order as options.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.watchlist9.Sector as SectorId
import com.squareup.moshi.Types

class CurrentStrategyDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentStrategyDetailsResponse>() {
  /**
   * selectName returns the position in this list, so the when branches below must keep the same
   * numbering: about is 0, chart_data is 3, sector_id is 10 and total_return is 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about", "add_date", "add_price",
      "chart_data", "icon_url_dm", "icon_url_lm", "instrument_id", "name", "rationale_brief",
      "rationale_detailed", "sector_id", "symbol", "total_return")

  /**
   * Used for all six String properties; the trailing name only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "about")

  /**
   * Serves both addDate and instrumentId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "addDate")

  /**
   * Serves both addPrice and totalReturn.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "addPrice")

  /**
   * Builds the List<ChartDataResponse> type at runtime so that Moshi can supply an adapter reading
   * each element as a ChartDataResponse.
   */
  private val listAdapter: JsonAdapter<List<ChartDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChartDataResponse::class.java),
      emptySet(), "chartData")

  /**
   * Declared nullable because sector_id is the only field whose null result is accepted.
   */
  private val sectorIdAdapter: JsonAdapter<SectorId?> = moshi.adapter(SectorId::class.java,
      emptySet(), "sectorId")

  /**
   * Each local starts as null, so after the loop null means the key never appeared, or, for
   * sectorId only, that it carried a null.
   */
  override fun fromJson(reader: JsonReader): CurrentStrategyDetailsResponse {
    var about: String? = null
    var addDate: Long? = null
    var addPrice: Double? = null
    var chartData: List<ChartDataResponse>? = null
    var iconUrlDm: String? = null
    var iconUrlLm: String? = null
    var instrumentId: Long? = null
    var name: String? = null
    var rationaleBrief: String? = null
    var rationaleDetailed: String? = null
    var sectorId: SectorId? = null
    var symbol: String? = null
    var totalReturn: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"name":"X","extra":1} takes branch 7 for name and -1 for extra, which is
      // skipped; construction then throws missingProperty for about, the first required field
      // still null.
      when (reader.selectName(options)) {
        0 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about",
            "about", reader)
        1 -> addDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addDate",
            "add_date", reader)
        2 -> addPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addPrice",
            "add_price", reader)
        3 -> chartData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartData",
            "chart_data", reader)
        4 -> iconUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlDm",
            "icon_url_dm", reader)
        5 -> iconUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlLm",
            "icon_url_lm", reader)
        6 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentId", "instrument_id", reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> rationaleBrief = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "rationaleBrief", "rationale_brief", reader)
        9 -> rationaleDetailed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "rationaleDetailed", "rationale_detailed", reader)
        // No null check here: whatever the adapter returns, null included, is kept.
        10 -> sectorId = sectorIdAdapter.fromJson(reader)
        11 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "symbol", reader)
        12 -> totalReturn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalReturn", "total_return", reader)
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in declaration order, so when several required keys are absent the
    // error names the first one, about before add_date, and so on.
    return CurrentStrategyDetailsResponse(
      about = about ?: throw Util.missingProperty("about", "about", reader),
      addDate = addDate ?: throw Util.missingProperty("addDate", "add_date", reader),
      addPrice = addPrice ?: throw Util.missingProperty("addPrice", "add_price", reader),
      chartData = chartData ?: throw Util.missingProperty("chartData", "chart_data", reader),
      iconUrlDm = iconUrlDm ?: throw Util.missingProperty("iconUrlDm", "icon_url_dm", reader),
      iconUrlLm = iconUrlLm ?: throw Util.missingProperty("iconUrlLm", "icon_url_lm", reader),
      instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId",
          "instrument_id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      rationaleBrief = rationaleBrief ?: throw Util.missingProperty("rationaleBrief",
          "rationale_brief", reader),
      rationaleDetailed = rationaleDetailed ?: throw Util.missingProperty("rationaleDetailed",
          "rationale_detailed", reader),
      sectorId = sectorId,
      symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
      totalReturn = totalReturn ?: throw Util.missingProperty("totalReturn", "total_return",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentStrategyDetailsResponse?) {
    // Rejects a null root; callers writing nullable values need the nullSafe wrapper named in the
    // message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("about")
    stringAdapter.toJson(writer, value_.about)
    writer.name("add_date")
    longAdapter.toJson(writer, value_.addDate)
    writer.name("add_price")
    doubleAdapter.toJson(writer, value_.addPrice)
    writer.name("chart_data")
    listAdapter.toJson(writer, value_.chartData)
    writer.name("icon_url_dm")
    stringAdapter.toJson(writer, value_.iconUrlDm)
    writer.name("icon_url_lm")
    stringAdapter.toJson(writer, value_.iconUrlLm)
    writer.name("instrument_id")
    longAdapter.toJson(writer, value_.instrumentId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rationale_brief")
    stringAdapter.toJson(writer, value_.rationaleBrief)
    writer.name("rationale_detailed")
    stringAdapter.toJson(writer, value_.rationaleDetailed)
    writer.name("sector_id")
    // sectorId may be null here and is passed to its adapter unchanged.
    sectorIdAdapter.toJson(writer, value_.sectorId)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("total_return")
    doubleAdapter.toJson(writer, value_.totalReturn)
    writer.endObject()
  }

  /**
   * Capacity 52 is 21 characters for GeneratedJsonAdapter(, 30 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CurrentStrategyDetailsResponse").append(')') }
}
