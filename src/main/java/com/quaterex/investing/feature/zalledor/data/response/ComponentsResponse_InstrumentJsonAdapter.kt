/*
 * Converts between JSON objects and ComponentsResponse.Instrument with Moshi. fromJson reads each
 * key once, looks it up in the options table, and stores the value in a local variable using one
 * of four shared delegate adapters. After endObject it builds the instrument and fails on any
 * required field that never appeared. toJson writes the same nine keys in a fixed order using the
 * same delegates.
 */
package com.quaterex.investing.feature.zalledor.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ComponentsResponse_InstrumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentsResponse.Instrument>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering this
   * list would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name", "last", "change_precent",
      "change_val", "pair_symbol", "zmqIsOpen", "last_timestamp", "exchange_is_open")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Only zmqIsOpen uses this adapter, so it is the one key whose JSON null is accepted and whose
   * absence leaves exchangeId null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "exchangeId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExchangeOpen")

  /**
   * Each local starts as null, so after the loop a null means the key never appeared. A key given
   * as JSON null fails at once through unexpectedNull, except zmqIsOpen. A key that appears twice
   * keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ComponentsResponse.Instrument {
    var id: Long? = null
    var name: String? = null
    var last: String? = null
    var changePercent: String? = null
    var changeVal: String? = null
    var symbol: String? = null
    var exchangeId: String? = null
    var timestamp: Long? = null
    var isExchangeOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index from options, or -1 for any other name; for example,
      // {"pair_ID":7,"extra":1} takes branch 0, then -1.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "pair_name",
            reader)
        2 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
        3 -> changePercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changePercent",
            "change_precent", reader)
        4 -> changeVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeVal",
            "change_val", reader)
        5 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "pair_symbol", reader)
        6 -> exchangeId = nullableStringAdapter.fromJson(reader)
        7 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "last_timestamp", reader)
        8 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExchangeOpen",
            "exchange_is_open", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the name and its whole value, nested structures included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only here, after the whole object has been consumed,
    // naming both the property and the JSON key.
    return ComponentsResponse.Instrument(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        name = name ?: throw Util.missingProperty("name", "pair_name", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        changePercent = changePercent ?: throw Util.missingProperty("changePercent", "change_precent",
            reader),
        changeVal = changeVal ?: throw Util.missingProperty("changeVal", "change_val", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "pair_symbol", reader),
        exchangeId = exchangeId,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "last_timestamp", reader),
        isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen",
            "exchange_is_open", reader)
    )
  }

  /**
   * A null instrument throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ComponentsResponse.Instrument?): Unit {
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
    // exchangeId is written under zmqIsOpen, the same key fromJson reads it from, so the value
    // round-trips.
    nullableStringAdapter.toJson(writer, value_.exchangeId)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value_.isExchangeOpen)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ComponentsResponse.Instrument").append(')') }
}
