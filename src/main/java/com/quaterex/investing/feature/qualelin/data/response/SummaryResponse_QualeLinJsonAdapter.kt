/*
 * Converts SummaryResponse.QualeLin to and from a JSON object of thirteen required keys whose JSON
 * names differ from the Kotlin property names, e.g. PositionDailyPL maps to dailyPL and pair_id to
 * instrumentId. fromJson keeps a nullable local per property, fills them in whatever order keys
 * arrive, and checks them all only after endObject. toJson uses the same thirteen JSON names, so
 * fromJson accepts what it writes. Three adapters from moshi, for Boolean, String and Long, serve
 * every field.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SummaryResponse_QualeLinJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SummaryResponse.QualeLin>() {
  /**
   * The index of each name here is the number matched in the when of fromJson, so reordering or
   * inserting a name must be mirrored there. Matching is exact and case-sensitive, so
   * positionDailyPL would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isCurrency", "point_value",
      "point_value_raw", "leverage", "PositionDailyPL", "PositionDailyPLPerc", "OpenPL",
      "OpenPLPerc", "PositionMarketValueShort", "AvgPrice", "AmountShort", "type", "pair_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCurrency")

  /**
   * This one adapter serves all eleven String fields, not only pointValue.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pointValue")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "instrumentId")

  public override fun fromJson(reader: JsonReader): SummaryResponse.QualeLin {
    // Each local stays null until its key is read, which is how an absent key is told apart after
    // the loop.
    var isCurrency: Boolean? = null
    var pointValue: String? = null
    var pointValueRaw: String? = null
    var leverage: String? = null
    var dailyPL: String? = null
    var dailyPLPerc: String? = null
    var openPL: String? = null
    var openPLPerc: String? = null
    var positionMarketValueShort: String? = null
    var avgPrice: String? = null
    var amountShort: String? = null
    var type: String? = null
    var instrumentId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // isCurrency must be a JSON true or false; the string "true" is rejected by the boolean
        // adapter.
        0 -> isCurrency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrency",
            "isCurrency", reader)
        // The string adapter also accepts a JSON number and returns its text, so "point_value":
        // 1.5 gives "1.5"; only a null throws here.
        1 -> pointValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValue",
            "point_value", reader)
        2 -> pointValueRaw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointValueRaw",
            "point_value_raw", reader)
        3 -> leverage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leverage", "leverage",
            reader)
        4 -> dailyPL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPL",
            "PositionDailyPL", reader)
        5 -> dailyPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPLPerc",
            "PositionDailyPLPerc", reader)
        6 -> openPL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPL", "OpenPL",
            reader)
        7 -> openPLPerc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPLPerc",
            "OpenPLPerc", reader)
        8 -> positionMarketValueShort = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positionMarketValueShort", "PositionMarketValueShort", reader)
        9 -> avgPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgPrice",
            "AvgPrice", reader)
        10 -> amountShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountShort",
            "AmountShort", reader)
        11 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // pair_id fills instrumentId and must be a whole number; a repeated key overwrites the
        // earlier value, as it does for every key here.
        12 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
            "pair_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only now, in property order: an object lacking both leverage and
    // type reports leverage, since it is checked first.
    reader.endObject()
    return SummaryResponse.QualeLin(
      isCurrency = isCurrency ?: throw Util.missingProperty("isCurrency", "isCurrency", reader),
      pointValue = pointValue ?: throw Util.missingProperty("pointValue", "point_value", reader),
      pointValueRaw = pointValueRaw ?: throw Util.missingProperty("pointValueRaw",
          "point_value_raw", reader),
      leverage = leverage ?: throw Util.missingProperty("leverage", "leverage", reader),
      dailyPL = dailyPL ?: throw Util.missingProperty("dailyPL", "PositionDailyPL", reader),
      dailyPLPerc = dailyPLPerc ?: throw Util.missingProperty("dailyPLPerc", "PositionDailyPLPerc",
          reader),
      openPL = openPL ?: throw Util.missingProperty("openPL", "OpenPL", reader),
      openPLPerc = openPLPerc ?: throw Util.missingProperty("openPLPerc", "OpenPLPerc", reader),
      positionMarketValueShort = positionMarketValueShort ?:
          throw Util.missingProperty("positionMarketValueShort", "PositionMarketValueShort", reader),
      avgPrice = avgPrice ?: throw Util.missingProperty("avgPrice", "AvgPrice", reader),
      amountShort = amountShort ?: throw Util.missingProperty("amountShort", "AmountShort", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SummaryResponse.QualeLin?) {
    // A null value throws NullPointerException instead of writing JSON null; wrapping the adapter
    // with nullSafe is the way to write nulls.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each under its JSON name, e.g. dailyPL under
    // PositionDailyPL.
    writer.beginObject()
    writer.name("isCurrency")
    booleanAdapter.toJson(writer, `value`.isCurrency)
    writer.name("point_value")
    stringAdapter.toJson(writer, `value`.pointValue)
    writer.name("point_value_raw")
    stringAdapter.toJson(writer, `value`.pointValueRaw)
    writer.name("leverage")
    stringAdapter.toJson(writer, `value`.leverage)
    writer.name("PositionDailyPL")
    stringAdapter.toJson(writer, `value`.dailyPL)
    writer.name("PositionDailyPLPerc")
    stringAdapter.toJson(writer, `value`.dailyPLPerc)
    writer.name("OpenPL")
    stringAdapter.toJson(writer, `value`.openPL)
    writer.name("OpenPLPerc")
    stringAdapter.toJson(writer, `value`.openPLPerc)
    writer.name("PositionMarketValueShort")
    stringAdapter.toJson(writer, `value`.positionMarketValueShort)
    writer.name("AvgPrice")
    stringAdapter.toJson(writer, `value`.avgPrice)
    writer.name("AmountShort")
    stringAdapter.toJson(writer, `value`.amountShort)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("pair_id")
    longAdapter.toJson(writer, `value`.instrumentId)
    writer.endObject()
  }

  /**
   * The number given to buildString is only an initial capacity; the text comes from the appended
   * parts.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SummaryResponse.QualeLin").append(')') }
}
