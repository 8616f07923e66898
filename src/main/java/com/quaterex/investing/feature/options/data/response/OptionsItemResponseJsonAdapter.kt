/*
 * Converts OptionsItemResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the given Moshi instance for one delegate adapter per value type (Long, Double,
 * String, Boolean, OptionType), and both directions reuse that delegate for every field of the
 * type. fromJson collects each known key into a nullable local and skips unknown keys. It builds
 * the object only after the closing brace, so a null value or an absent key raises an error
 * instead of producing a partial object. toJson writes all 25 keys in one fixed order.
 */
package com.quaterex.investing.feature.options.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import options.data2.OptionType
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only during construction; afterwards the instance keeps just the key table and the
 * five delegates.
 */
class OptionsItemResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OptionsItemResponse>() {
  /**
   * The position of each name here is the index matched by the when in fromJson, so reordering or
   * inserting a name without renumbering those branches would send values into the wrong fields;
   * for example "impvol" sits at index 9 and fills impVolume.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analysis_timestamp", "ask",
      "bid", "change", "current_price", "delta", "deltatheta", "expire_timestamp", "gamma",
      "impvol", "inout", "instrument_id", "intrinsic", "last", "near", "openint", "rho", "strike",
      "symbol", "theoretical", "theta", "timevalue", "type", "vega", "volume")

  /**
   * The third argument is only a label Moshi uses if it cannot create the adapter. It names the
   * first Long property, but this one adapter serves all three Long fields: analysis_timestamp,
   * expire_timestamp and instrument_id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "analysisTimestamp")

  /**
   * Shared by all 18 Double fields, from ask through volume.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "ask")

  /**
   * Serves both String fields, inout and symbol.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inout")

  /**
   * Used only for the near flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "near")

  /**
   * The type key goes through whatever adapter the Moshi instance supplies for OptionType, so that
   * adapter, not this class, decides how the value looks in JSON.
   */
  private val typeAdapter: JsonAdapter<OptionType> = moshi.adapter(OptionType::class.java,
      emptySet(), "type")

  /**
   * The capacity is 21 + 19 + 1 = 41, exactly the length of the appended text; the label is
   * constant and never includes field values.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OptionsItemResponse").append(')') }

  /**
   * The reader must sit at the opening brace of one object. Each local starts as null, so after
   * the loop a null means the key never appeared.
   */
  override fun fromJson(reader: JsonReader): OptionsItemResponse {
    var analysisTimestamp: Long? = null
    var ask: Double? = null
    var bid: Double? = null
    var change: Double? = null
    var currentPrice: Double? = null
    var delta: Double? = null
    var deltaTheta: Double? = null
    var expireTimestamp: Long? = null
    var gamma: Double? = null
    var impVolume: Double? = null
    var inout: String? = null
    var instrumentId: Long? = null
    var intrinsic: Double? = null
    var last: Double? = null
    var near: Boolean? = null
    var openInterest: Double? = null
    var rho: Double? = null
    var strike: Double? = null
    var symbol: String? = null
    var theoretical: Double? = null
    var theta: Double? = null
    var timeValue: Double? = null
    var type: OptionType? = null
    var vega: Double? = null
    var volume: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table. When a
      // key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once through unexpectedNull, naming both the
        // Kotlin property and the JSON key, instead of waiting for the missing-key check after the
        // loop.
        0 -> analysisTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("analysisTimestamp", "analysis_timestamp", reader)
        1 -> ask = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ask", "ask",
            reader)
        2 -> bid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bid", "bid",
            reader)
        3 -> change = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
            "change", reader)
        4 -> currentPrice = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPrice", "current_price", reader)
        5 -> delta = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delta", "delta",
            reader)
        6 -> deltaTheta = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deltaTheta", "deltatheta", reader)
        7 -> expireTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expireTimestamp", "expire_timestamp", reader)
        8 -> gamma = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamma", "gamma",
            reader)
        9 -> impVolume = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("impVolume", "impvol", reader)
        10 -> inout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inout",
            "inout", reader)
        11 -> instrumentId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instrumentId", "instrument_id", reader)
        12 -> intrinsic = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("intrinsic", "intrinsic", reader)
        13 -> last = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
            reader)
        14 -> near = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("near", "near",
            reader)
        15 -> openInterest = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("openInterest", "openint", reader)
        16 -> rho = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rho", "rho",
            reader)
        17 -> strike = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strike",
            "strike", reader)
        18 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "symbol", reader)
        19 -> theoretical = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("theoretical", "theoretical", reader)
        20 -> theta = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theta",
            "theta", reader)
        21 -> timeValue = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeValue", "timevalue", reader)
        22 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        23 -> vega = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vega", "vega",
            reader)
        24 -> volume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume",
            "volume", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so extra keys
          // in the input are ignored instead of causing an error.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing array or object continues at
    // its next element.
    reader.endObject()
    // Each argument throws missingProperty if its key never appeared. Arguments are evaluated in
    // the order written, so if both strike and volume are absent, the error names strike, the
    // earlier one.
    return OptionsItemResponse(
        analysisTimestamp = analysisTimestamp ?: throw Util.missingProperty("analysisTimestamp",
            "analysis_timestamp", reader),
        ask = ask ?: throw Util.missingProperty("ask", "ask", reader),
        bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "current_price",
            reader),
        delta = delta ?: throw Util.missingProperty("delta", "delta", reader),
        deltaTheta = deltaTheta ?: throw Util.missingProperty("deltaTheta", "deltatheta", reader),
        expireTimestamp = expireTimestamp ?: throw
            Util.missingProperty("expireTimestamp", "expire_timestamp", reader),
        gamma = gamma ?: throw Util.missingProperty("gamma", "gamma", reader),
        impVolume = impVolume ?: throw Util.missingProperty("impVolume", "impvol", reader),
        inout = inout ?: throw Util.missingProperty("inout", "inout", reader),
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id",
            reader),
        intrinsic = intrinsic ?: throw Util.missingProperty("intrinsic", "intrinsic", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        near = near ?: throw Util.missingProperty("near", "near", reader),
        openInterest = openInterest ?: throw Util.missingProperty("openInterest", "openint",
            reader),
        rho = rho ?: throw Util.missingProperty("rho", "rho", reader),
        strike = strike ?: throw Util.missingProperty("strike", "strike", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        theoretical = theoretical ?: throw Util.missingProperty("theoretical", "theoretical",
            reader),
        theta = theta ?: throw Util.missingProperty("theta", "theta", reader),
        timeValue = timeValue ?: throw Util.missingProperty("timeValue", "timevalue", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        vega = vega ?: throw Util.missingProperty("vega", "vega", reader),
        volume = volume ?: throw Util.missingProperty("volume", "volume", reader)
    )
  }

  /**
   * A null value raises NullPointerException rather than being written as JSON null; the message
   * points callers that need nulls to nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: OptionsItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options table, each name followed at once by its
    // value through the matching delegate, so the output always holds all 25 keys.
    writer.beginObject()
    writer.name("analysis_timestamp")
    longAdapter.toJson(writer, value.analysisTimestamp)
    writer.name("ask")
    doubleAdapter.toJson(writer, value.ask)
    writer.name("bid")
    doubleAdapter.toJson(writer, value.bid)
    writer.name("change")
    doubleAdapter.toJson(writer, value.change)
    writer.name("current_price")
    doubleAdapter.toJson(writer, value.currentPrice)
    writer.name("delta")
    doubleAdapter.toJson(writer, value.delta)
    writer.name("deltatheta")
    doubleAdapter.toJson(writer, value.deltaTheta)
    writer.name("expire_timestamp")
    longAdapter.toJson(writer, value.expireTimestamp)
    writer.name("gamma")
    doubleAdapter.toJson(writer, value.gamma)
    writer.name("impvol")
    doubleAdapter.toJson(writer, value.impVolume)
    writer.name("inout")
    stringAdapter.toJson(writer, value.inout)
    writer.name("instrument_id")
    longAdapter.toJson(writer, value.instrumentId)
    writer.name("intrinsic")
    doubleAdapter.toJson(writer, value.intrinsic)
    writer.name("last")
    doubleAdapter.toJson(writer, value.last)
    writer.name("near")
    booleanAdapter.toJson(writer, value.near)
    writer.name("openint")
    doubleAdapter.toJson(writer, value.openInterest)
    writer.name("rho")
    doubleAdapter.toJson(writer, value.rho)
    writer.name("strike")
    doubleAdapter.toJson(writer, value.strike)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("theoretical")
    doubleAdapter.toJson(writer, value.theoretical)
    writer.name("theta")
    doubleAdapter.toJson(writer, value.theta)
    writer.name("timevalue")
    doubleAdapter.toJson(writer, value.timeValue)
    writer.name("type")
    // Uses the same OptionType delegate that fromJson reads this key with.
    typeAdapter.toJson(writer, value.type)
    writer.name("vega")
    doubleAdapter.toJson(writer, value.vega)
    writer.name("volume")
    doubleAdapter.toJson(writer, value.volume)
    writer.endObject()
  }
}
