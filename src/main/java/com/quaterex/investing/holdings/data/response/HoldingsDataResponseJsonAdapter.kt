/*
 * Converts HoldingsDataResponse to and from JSON through Moshi without reflection. The constructor
 * gets one delegate adapter per value type from the given Moshi instance. The options table maps
 * each JSON key to an index, and fromJson switches on that index. fromJson collects each key into
 * a nullable local and builds the object only after the JSON object closes, so key order does not
 * matter and a repeated key keeps its last value. toJson writes all eighteen keys back under the
 * same JSON spellings in a fixed order.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HoldingsDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsDataResponse>() {
  /**
   * Position here is meaningful: selectName returns a key's index in this list, so CurrSign is 0
   * and positions is 17. Reordering or inserting a key without renumbering the when branches in
   * fromJson would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "CurrSign", "DailyPL", "DailyPLColor", "DailyPLPerc", "DailyPLShort", "MarketValue",
      "MarketValueShort", "OpenPL", "OpenPLColor", "ClosedPLSum", "ClosedPLSumColor", "OpenPLPerc",
      "OpenPLShort", "existClose", "portfolioID", "portfolio_limit", "positionType", "positions")

  /**
   * One instance serves every non-null string property, not only currSign. The non-null rule is
   * enforced at each call site in fromJson, not by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currSign")

  /**
   * Used only for DailyPLShort, ClosedPLSum and ClosedPLSumColor, whose results are stored without
   * a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dailyPLShort")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null for existClose can come back as null
   * instead of failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "existClose")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "portfolioID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "portfolioLimit")

  /**
   * Types.newParameterizedType describes List<HoldingsDataItemResponse> at runtime, so Moshi
   * supplies a list adapter that reads each element with the HoldingsDataItemResponse adapter.
   */
  private val listOfItemsAdapter: JsonAdapter<List<HoldingsDataItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsDataItemResponse::class.java),
      emptySet(), "positions")

  /**
   * A null local means the key has not been seen yet. A required key that carries JSON null fails
   * at once with unexpectedNull, while a required key that never appears fails after the object
   * ends with missingProperty. For example, {"CurrSign":null} throws unexpectedNull naming
   * currSign and CurrSign, whereas {} throws missingProperty for currSign.
   */
  override fun fromJson(reader: JsonReader): HoldingsDataResponse {
    var currSign: String? = null
    var dailyPL: String? = null
    var dailyPLColor: String? = null
    var dailyPLPerc: String? = null
    var dailyPLShort: String? = null
    var marketValue: String? = null
    var marketValueShort: String? = null
    var openPL: String? = null
    var openPLColor: String? = null
    var closedPLSum: String? = null
    var closedPLSumColor: String? = null
    var openPLPerc: String? = null
    var openPLShort: String? = null
    var existClose: Boolean? = null
    var portfolioID: Long? = null
    var portfolioLimit: Int? = null
    var positionType: String? = null
    var positions: List<HoldingsDataItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index. On no match, it returns -1
      // and leaves the name unread, which is why the -1 branch must call skipName before
      // skipValue.
      when (reader.selectName(options)) {
        0 -> currSign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currSign",
            "CurrSign", reader)
        1 -> dailyPL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPL", "DailyPL",
            reader)
        2 -> dailyPLColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLColor",
            "DailyPLColor", reader)
        3 -> dailyPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLPerc",
            "DailyPLPerc", reader)
        // Nullable properties take whatever the adapter returns, so a later duplicate key holding
        // null overwrites an earlier value.
        4 -> dailyPLShort = nullableStringAdapter.fromJson(reader)
        5 -> marketValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketValue",
            "MarketValue", reader)
        6 -> marketValueShort = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("marketValueShort", "MarketValueShort", reader)
        7 -> openPL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPL", "OpenPL",
            reader)
        8 -> openPLColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPLColor",
            "OpenPLColor", reader)
        9 -> closedPLSum = nullableStringAdapter.fromJson(reader)
        10 -> closedPLSumColor = nullableStringAdapter.fromJson(reader)
        11 -> openPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPLPerc",
            "OpenPLPerc", reader)
        12 -> openPLShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPLShort",
            "OpenPLShort", reader)
        13 -> existClose = nullableBooleanAdapter.fromJson(reader)
        14 -> portfolioID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioID",
            "portfolioID", reader)
        // Error messages name both the Kotlin property portfolioLimit and the JSON key
        // portfolio_limit.
        15 -> portfolioLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioLimit",
            "portfolio_limit", reader)
        16 -> positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionType",
            "positionType", reader)
        17 -> positions = listOfItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positions",
            "positions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader positioned on the next name, so unknown keys
          // from the server are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before construction. A missing key can therefore only be
    // detected here, not inside the loop.
    reader.endObject()
    // Required properties are checked in constructor argument order, so when several are missing,
    // the exception names the earliest one; currSign is reported before dailyPL.
    return HoldingsDataResponse(
        currSign = currSign ?: throw Util.missingProperty("currSign", "CurrSign", reader),
        dailyPL = dailyPL ?: throw Util.missingProperty("dailyPL", "DailyPL", reader),
        dailyPLColor = dailyPLColor ?: throw Util.missingProperty("dailyPLColor", "DailyPLColor", reader),
        dailyPLPerc = dailyPLPerc ?: throw Util.missingProperty("dailyPLPerc", "DailyPLPerc", reader),
        dailyPLShort = dailyPLShort,
        marketValue = marketValue ?: throw Util.missingProperty("marketValue", "MarketValue", reader),
        marketValueShort = marketValueShort ?: throw Util.missingProperty("marketValueShort",
            "MarketValueShort", reader),
        openPL = openPL ?: throw Util.missingProperty("openPL", "OpenPL", reader),
        openPLColor = openPLColor ?: throw Util.missingProperty("openPLColor", "OpenPLColor", reader),
        closedPLSum = closedPLSum,
        closedPLSumColor = closedPLSumColor,
        openPLPerc = openPLPerc ?: throw Util.missingProperty("openPLPerc", "OpenPLPerc", reader),
        openPLShort = openPLShort ?: throw Util.missingProperty("openPLShort", "OpenPLShort", reader),
        existClose = existClose,
        portfolioID = portfolioID ?: throw Util.missingProperty("portfolioID", "portfolioID", reader),
        portfolioLimit = portfolioLimit ?: throw Util.missingProperty("portfolioLimit", "portfolio_limit",
            reader),
        positionType = positionType ?: throw Util.missingProperty("positionType", "positionType",
            reader),
        positions = positions ?: throw Util.missingProperty("positions", "positions", reader)
    )
  }

  /**
   * A null root value is rejected here; callers who need to write null must use the nullSafe
   * wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: HoldingsDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names and order mirror the options table, so output from this method read back through
    // fromJson assigns each value to the same property.
    writer.beginObject()
    writer.name("CurrSign")
    stringAdapter.toJson(writer, value_.currSign)
    writer.name("DailyPL")
    stringAdapter.toJson(writer, value_.dailyPL)
    writer.name("DailyPLColor")
    stringAdapter.toJson(writer, value_.dailyPLColor)
    writer.name("DailyPLPerc")
    stringAdapter.toJson(writer, value_.dailyPLPerc)
    writer.name("DailyPLShort")
    nullableStringAdapter.toJson(writer, value_.dailyPLShort)
    writer.name("MarketValue")
    stringAdapter.toJson(writer, value_.marketValue)
    writer.name("MarketValueShort")
    stringAdapter.toJson(writer, value_.marketValueShort)
    writer.name("OpenPL")
    stringAdapter.toJson(writer, value_.openPL)
    writer.name("OpenPLColor")
    stringAdapter.toJson(writer, value_.openPLColor)
    writer.name("ClosedPLSum")
    nullableStringAdapter.toJson(writer, value_.closedPLSum)
    writer.name("ClosedPLSumColor")
    nullableStringAdapter.toJson(writer, value_.closedPLSumColor)
    writer.name("OpenPLPerc")
    stringAdapter.toJson(writer, value_.openPLPerc)
    writer.name("OpenPLShort")
    stringAdapter.toJson(writer, value_.openPLShort)
    writer.name("existClose")
    nullableBooleanAdapter.toJson(writer, value_.existClose)
    writer.name("portfolioID")
    longAdapter.toJson(writer, value_.portfolioID)
    writer.name("portfolio_limit")
    intAdapter.toJson(writer, value_.portfolioLimit)
    writer.name("positionType")
    stringAdapter.toJson(writer, value_.positionType)
    writer.name("positions")
    listOfItemsAdapter.toJson(writer, value_.positions)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HoldingsDataResponse").append(')') }
}
