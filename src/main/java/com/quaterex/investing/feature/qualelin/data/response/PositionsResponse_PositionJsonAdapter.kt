/*
 * Maps one Position row between JSON and Kotlin for all twelve keys. fromJson walks the object key
 * by key, matches each against the options table, and stores the decoded value in a nullable
 * local; only after the object closes does it check that every local was set and build the
 * Position. toJson writes all twelve keys back in a fixed order. Two shared adapters from Moshi do
 * the value work: one for every String field and one for the two Long fields.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse.Position
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionsResponse_PositionJsonAdapter(moshi: Moshi) : JsonAdapter<Position>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so inserting or
   * reordering names requires renumbering those branches to match; for example OpenTime is index
   * 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "ExchangeName",
      "StockSymbol", "OpenPLShort", "OpenPLPerc", "PositionDailyPLShort", "PositionDailyPLPerc",
      "row_id", "AmountShort", "OpenPrice", "OpenTime", "type")

  /**
   * One String adapter serves all ten string properties, though it was requested under the name of
   * the first.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "rowId")

  override fun fromJson(reader: JsonReader): Position {
    // Each local stays null until its key is read, so null afterwards means the key was absent
    // rather than set to null.
    var name: String? = null
    var exchangeName: String? = null
    var stockSymbol: String? = null
    var openPLShort: String? = null
    var openPLPerc: String? = null
    var dailyPLShort: String? = null
    var dailyPLPerc: String? = null
    var rowId: Long? = null
    var amountShort: String? = null
    var openPrice: String? = null
    var openTime: Long? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name",
            reader)
        1 -> exchangeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeName", "ExchangeName", reader)
        2 -> stockSymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockSymbol", "StockSymbol", reader)
        3 -> openPLShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPLShort", "OpenPLShort", reader)
        4 -> openPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPLPerc", "OpenPLPerc", reader)
        5 -> dailyPLShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLShort", "PositionDailyPLShort", reader)
        6 -> dailyPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLPerc", "PositionDailyPLPerc", reader)
        7 -> rowId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowId", "row_id", reader)
        8 -> amountShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountShort", "AmountShort", reader)
        9 -> openPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPrice", "OpenPrice", reader)
        10 -> openTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openTime", "OpenTime", reader)
        11 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so an
          // unknown key leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor argument order, so when several are absent the error
    // reports name before exchangeName and so on down the list.
    return Position(
        name = name ?: throw Util.missingProperty("name", "Name", reader),
        exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName",
            "ExchangeName", reader),
        stockSymbol = stockSymbol ?: throw Util.missingProperty("stockSymbol", "StockSymbol",
            reader),
        openPLShort = openPLShort ?: throw Util.missingProperty("openPLShort", "OpenPLShort",
            reader),
        openPLPerc = openPLPerc ?: throw Util.missingProperty("openPLPerc", "OpenPLPerc",
            reader),
        dailyPLShort = dailyPLShort ?: throw Util.missingProperty("dailyPLShort",
            "PositionDailyPLShort", reader),
        dailyPLPerc = dailyPLPerc ?: throw Util.missingProperty("dailyPLPerc",
            "PositionDailyPLPerc", reader),
        rowId = rowId ?: throw Util.missingProperty("rowId", "row_id", reader),
        amountShort = amountShort ?: throw Util.missingProperty("amountShort", "AmountShort",
            reader),
        openPrice = openPrice ?: throw Util.missingProperty("openPrice", "OpenPrice", reader),
        openTime = openTime ?: throw Util.missingProperty("openTime", "OpenTime", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Null input is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Position?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as the options table, so the output reads
    // back through fromJson into an equal Position.
    writer.beginObject()
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("ExchangeName")
    stringAdapter.toJson(writer, value.exchangeName)
    writer.name("StockSymbol")
    stringAdapter.toJson(writer, value.stockSymbol)
    writer.name("OpenPLShort")
    stringAdapter.toJson(writer, value.openPLShort)
    writer.name("OpenPLPerc")
    stringAdapter.toJson(writer, value.openPLPerc)
    writer.name("PositionDailyPLShort")
    stringAdapter.toJson(writer, value.dailyPLShort)
    writer.name("PositionDailyPLPerc")
    stringAdapter.toJson(writer, value.dailyPLPerc)
    writer.name("row_id")
    longAdapter.toJson(writer, value.rowId)
    writer.name("AmountShort")
    stringAdapter.toJson(writer, value.amountShort)
    writer.name("OpenPrice")
    stringAdapter.toJson(writer, value.openPrice)
    writer.name("OpenTime")
    longAdapter.toJson(writer, value.openTime)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: the 21-character prefix, the 26-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PositionsResponse.Position").append(')') }
}
