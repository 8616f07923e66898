/*
 * Converts between JSON objects and InstrumentDataResponse using Moshi's streaming reader and
 * writer. Reading walks the object once and stores each recognised key in a nullable local, so
 * keys may arrive in any order and unknown keys are skipped. After the object closes, every
 * required local is checked before the response is built. Writing emits all twelve keys in one
 * fixed order. The adapters for Long, String, Boolean and the nested block are looked up once at
 * construction and reused for every field of their type in both directions.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentDataResponse>() {
  /**
   * selectName returns the position of the matched key in this list, and the when in fromJson
   * branches on those positions. For example, "last_timestamp" is 7 and "additional_market_data"
   * is 11, so inserting or reordering a key here without changing the branches would store values
   * in the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name", "last",
      "change_precent", "change_val", "pair_symbol", "zmqIsOpen", "last_timestamp", "is_cfd",
      "instrument_type", "exchange_is_open", "additional_market_data")

  /**
   * One Long adapter serves both the id and the timestamp, and likewise the single String and
   * Boolean adapters below serve every field of their type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDerived")

  private val extendedDataAdapter: JsonAdapter<InstrumentDataResponse.ExtendedData?> =
      moshi.adapter(InstrumentDataResponse.ExtendedData::class.java, emptySet(), "extendedData")

  /**
   * Every local starts as null, so null means the key has not yet been read; this is what lets the
   * final build spot missing keys.
   */
  public override fun fromJson(reader: JsonReader): InstrumentDataResponse {
    var id: Long? = null
    var name: String? = null
    var last: String? = null
    var changePercent: String? = null
    var changeVal: String? = null
    var symbol: String? = null
    var exchange: String? = null
    var timestamp: Long? = null
    var isDerived: Boolean? = null
    var type: String? = null
    var isExchangeOpen: Boolean? = null
    var extendedData: InstrumentDataResponse.ExtendedData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. For each required field, a null result from
      // its adapter throws an exception naming both the Kotlin property and the JSON key.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "pair_name", reader)
        2 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last",
            "last", reader)
        3 -> changePercent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("changePercent", "change_precent", reader)
        4 -> changeVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeVal",
            "change_val", reader)
        5 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "pair_symbol", reader)
        6 -> exchange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchange",
            "zmqIsOpen", reader)
        7 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "last_timestamp", reader)
        8 -> isDerived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDerived",
            "is_cfd", reader)
        9 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "instrument_type", reader)
        10 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isExchangeOpen", "exchange_is_open", reader)
        // This branch has no null check, so whatever the nested adapter returns, including null,
        // is stored as is.
        11 -> extendedData = extendedDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value are skipped so the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, naming the property and its key. For
    // example, a payload that lacks "is_cfd" fails on isDerived even if all other keys are
    // present. extendedData has no such check, so a missing block simply yields null.
    return InstrumentDataResponse(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        name = name ?: throw Util.missingProperty("name", "pair_name", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        changePercent = changePercent ?: throw Util.missingProperty("changePercent",
            "change_precent", reader),
        changeVal = changeVal ?: throw Util.missingProperty("changeVal", "change_val",
            reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "pair_symbol", reader),
        exchange = exchange ?: throw Util.missingProperty("exchange", "zmqIsOpen", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "last_timestamp",
            reader),
        isDerived = isDerived ?: throw Util.missingProperty("isDerived", "is_cfd", reader),
        type = type ?: throw Util.missingProperty("type", "instrument_type", reader),
        isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen",
            "exchange_is_open", reader),
        extendedData = extendedData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentDataResponse?) {
    // A null value is refused here rather than written as JSON null; callers who need null output
    // must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("change_precent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.name("change_val")
    stringAdapter.toJson(writer, value_.changeVal)
    writer.name("pair_symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("zmqIsOpen")
    stringAdapter.toJson(writer, value_.exchange)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("is_cfd")
    booleanAdapter.toJson(writer, value_.isDerived)
    writer.name("instrument_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value_.isExchangeOpen)
    writer.name("additional_market_data")
    // The nested value goes to its adapter even when it is null, so the key is always written.
    extendedDataAdapter.toJson(writer, value_.extendedData)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact built length: 21 characters before the type name, 22 for the name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InstrumentDataResponse").append(')') }
}
