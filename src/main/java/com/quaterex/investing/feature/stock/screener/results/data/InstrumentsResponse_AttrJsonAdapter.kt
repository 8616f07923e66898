/*
 * Converts one instrument description between JSON and InstrumentsResponse.Attr. fromJson accepts
 * keys in any order. It dispatches each key by its index in options to the matching typed adapter,
 * collects the results in nullable locals, and constructs Attr once the object closes. Six of the
 * seven keys are required and rejected if null or absent, and only exchange_name may be missing or
 * null. toJson writes the keys back under their JSON names.
 */
package com.quaterex.investing.feature.stock.screener.results.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsResponse_AttrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentsResponse.Attr>() {
  /**
   * Indices 0 to 6 map, in this order, to the when branches in fromJson. Reordering these names
   * requires changing the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "instrument_type",
      "decimal_precision", "pair_name", "pair_symbol", "is_cfd", "exchange_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Int conversion rejects a number with a fractional part or one outside Int range. For example,
   * a decimal_precision of 2.5 fails instead of being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "decimalPrecision")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDerived")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "exchangeName")

  override fun fromJson(reader: JsonReader): InstrumentsResponse.Attr {
    // A null local means the key has not been seen yet. A key that appears twice keeps its last
    // value.
    var id: Long? = null
    var type: String? = null
    var decimalPrecision: Int? = null
    var name: String? = null
    var symbol: String? = null
    var isDerived: Boolean? = null
    var exchangeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "instrument_type", reader)
        // A JSON null for a required key fails at once with unexpectedNull, before the rest of the
        // object is read.
        2 -> decimalPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimalPrecision", "decimal_precision", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "pair_name", reader)
        4 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "pair_symbol", reader)
        5 -> isDerived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDerived", "is_cfd", reader)
        // exchange_name is the only key here whose null value is accepted.
        6 -> exchangeName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed whole, name then value, so the reader stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported in argument order. With both type and symbol missing, the
    // error names type.
    return InstrumentsResponse.Attr(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        type = type ?: throw Util.missingProperty("type", "instrument_type", reader),
        decimalPrecision = decimalPrecision ?: throw Util.missingProperty("decimalPrecision",
            "decimal_precision", reader),
        name = name ?: throw Util.missingProperty("name", "pair_name", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "pair_symbol", reader),
        isDerived = isDerived ?: throw Util.missingProperty("isDerived", "is_cfd", reader),
        exchangeName = exchangeName
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentsResponse.Attr?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.id)
    writer.name("instrument_type")
    stringAdapter.toJson(writer, value.type)
    writer.name("decimal_precision")
    intAdapter.toJson(writer, value.decimalPrecision)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("pair_symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("is_cfd")
    booleanAdapter.toJson(writer, value.isDerived)
    writer.name("exchange_name")
    nullableStringAdapter.toJson(writer, value.exchangeName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse.Attr)"
}
