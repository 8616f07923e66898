/*
 * Converts one JSON object into a FennoTecPairsDataResponse and back, working directly on Moshi's
 * token reader and writer. It uses three child adapters, all obtained from the Moshi instance at
 * construction: one Long adapter for two fields, one String adapter for eleven fields and one
 * Boolean adapter for one field. fromJson reads keys in any order into nullable locals. It builds
 * the object only after the closing brace has been read. toJson writes all fourteen keys back in
 * the fixed order of the options table.
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps one trending pair between its JSON object and FennoTecPairsDataResponse. All
 * fourteen fields are required and non-null.
 */
internal class FennoTecPairsDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FennoTecPairsDataResponse>() {
    /**
     * The position of a key in this list is the index that selectName returns, so the numbered
     * branches in fromJson must stay in step with it. Inserting a key here shifts every later
     * branch. Keys are matched exactly as written, and any other key goes to the -1 branch and is
     * dropped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name", "pair_symbol", "last",
            "exchange_is_open", "last_timestamp", "change_percent_val", "change_precent", "change_val", "change",
            "pair_change_color", "exchange_name", "exchange_country_ID", "instrument_type")

  /**
   * Shared by pairId and lastTimestamp. Moshi's Long reading also accepts a quoted number, so
   * "1700" is read as 1700.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "pairId")

  /**
   * This one instance serves all eleven String fields, so none of them gets field-specific
   * parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pairName")

  /**
   * Reads only a JSON true or false. A string such as "true" makes the reader throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isExchangeOpen")

  override fun fromJson(reader: JsonReader): FennoTecPairsDataResponse {
    // Each local stays null until its key is read. This lets the method tell an absent key,
    // reported after the loop, from an explicit JSON null, reported at once. Both cases throw.
    var pairId: Long? = null
    var pairName: String? = null
    var pairSymbol: String? = null
    var last: String? = null
    var isExchangeOpen: Boolean? = null
    var lastTimestamp: Long? = null
    var percentChangeValue: String? = null
    var percentChange: String? = null
    var changeValue: String? = null
    var change: String? = null
    var changeColor: String? = null
    var exchangeName: String? = null
    var exchangeCountryId: String? = null
    var instrumentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the object, it is read again and the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        // Example: "pair_ID": null makes the Long adapter return null, and the elvis throws at
        // once, naming both the Kotlin property and the JSON key.
        0 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId",
            "pair_ID", reader)

        1 -> pairName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairName",
            "pair_name", reader)

        2 -> pairSymbol = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pairSymbol", "pair_symbol", reader)

        3 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
            reader)

        4 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isExchangeOpen", "exchange_is_open", reader)

        5 -> lastTimestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastTimestamp", "last_timestamp", reader)

        6 -> percentChangeValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("percentChangeValue", "change_percent_val", reader)

        7 -> percentChange = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("percentChange", "change_precent", reader)

        8 -> changeValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("changeValue", "change_val", reader)

        9 -> change = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("change", "change", reader)

        10 -> changeColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("changeColor", "pair_change_color", reader)

        11 -> exchangeName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("exchangeName", "exchange_name", reader)

        12 -> exchangeCountryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("exchangeCountryId", "exchange_country_ID", reader)

        13 -> instrumentType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrumentType", "instrument_type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Reached only once hasNext reports no more keys. An exception inside the loop leaves the
    // reader partway through the object.
    reader.endObject()
    // Each of the fourteen fields is checked here, so a payload missing any one key fails even
    // when the rest are present. The error names the first missing field in this argument order.
    return FennoTecPairsDataResponse(
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
        pairName = pairName ?: throw Util.missingProperty("pairName", "pair_name", reader),
        pairSymbol = pairSymbol ?: throw Util.missingProperty("pairSymbol", "pair_symbol", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen",
            "exchange_is_open", reader),
        lastTimestamp = lastTimestamp ?: throw Util.missingProperty("lastTimestamp",
            "last_timestamp", reader),
        percentChangeValue = percentChangeValue ?:
            throw Util.missingProperty("percentChangeValue", "change_percent_val", reader),
        percentChange = percentChange ?: throw Util.missingProperty("percentChange",
            "change_precent", reader),
        changeValue = changeValue ?: throw Util.missingProperty("changeValue", "change_val",
            reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        changeColor = changeColor ?: throw Util.missingProperty("changeColor",
            "pair_change_color", reader),
        exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName",
            "exchange_name", reader),
        exchangeCountryId = exchangeCountryId ?: throw Util.missingProperty("exchangeCountryId",
            "exchange_country_ID", reader),
        instrumentType = instrumentType ?: throw Util.missingProperty("instrumentType",
            "instrument_type", reader)
    )
  }

  /**
   * Writes every property without condition, so the output always holds all fourteen keys. Keys
   * that fromJson skipped are not written back.
   */
  override fun toJson(writer: JsonWriter, value_: FennoTecPairsDataResponse?) {
    // Callers holding a nullable pair must wrap this adapter. Unwrapped, a null value fails before
    // anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.pairId)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value_.pairName)
    writer.name("pair_symbol")
    stringAdapter.toJson(writer, value_.pairSymbol)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value_.isExchangeOpen)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value_.lastTimestamp)
    writer.name("change_percent_val")
    stringAdapter.toJson(writer, value_.percentChangeValue)
    writer.name("change_precent")
    stringAdapter.toJson(writer, value_.percentChange)
    writer.name("change_val")
    stringAdapter.toJson(writer, value_.changeValue)
    writer.name("change")
    stringAdapter.toJson(writer, value_.change)
    writer.name("pair_change_color")
    stringAdapter.toJson(writer, value_.changeColor)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value_.exchangeName)
    writer.name("exchange_country_ID")
    stringAdapter.toJson(writer, value_.exchangeCountryId)
    writer.name("instrument_type")
    stringAdapter.toJson(writer, value_.instrumentType)
    writer.endObject()
  }

  /**
   * The 54 only presizes the builder. The resulting text is
   * GeneratedJsonAdapter(FennoTecPairsDataResponse).
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FennoTecPairsDataResponse").append(')')
    }
}
