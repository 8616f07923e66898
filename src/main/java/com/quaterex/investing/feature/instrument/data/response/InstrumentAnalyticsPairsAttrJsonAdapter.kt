/*
 * Converts InstrumentAnalyticsPairsAttr to and from a JSON object with five required string keys.
 * fromJson reads keys in any order and maps each through options to a branch index, keeping values
 * in nullable locals. It discards unrecognised keys with their values. After endObject it checks
 * that all five were set and throws for the first missing one in constructor order. toJson writes
 * the five keys in one fixed order.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentAnalyticsPairsAttrJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentAnalyticsPairsAttr>() {
  /**
   * Index order here, 0 for exchange_flag_ci through 4 for pair_name_base, must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exchange_flag_ci",
      "exchange_ID", "instrument_type", "internal_pair_type_code", "pair_name_base")

  /**
   * One String adapter is shared by all five properties, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "exchangeFlagCi")

  override fun fromJson(reader: JsonReader): InstrumentAnalyticsPairsAttr {
    var exchangeFlagCi: String? = null
    var exchangeID: String? = null
    var instrumentType: String? = null
    var internalPairTypeCode: String? = null
    var pairNameBase: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"exchange_ID": null} throws unexpectedNull at once instead of falling
        // through to missingProperty.
        0 -> exchangeFlagCi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeFlagCi",
            "exchange_flag_ci", reader)

        1 -> exchangeID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeID",
            "exchange_ID", reader)

        2 -> instrumentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentType",
            "instrument_type", reader)

        3 -> internalPairTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalPairTypeCode", "internal_pair_type_code", reader)

        4 -> pairNameBase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairNameBase", "pair_name_base", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key,
          // even when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentAnalyticsPairsAttr(
        exchangeFlagCi = exchangeFlagCi ?: throw Util.missingProperty("exchangeFlagCi",
            "exchange_flag_ci", reader),
        exchangeID = exchangeID ?: throw Util.missingProperty("exchangeID", "exchange_ID", reader),
        instrumentType = instrumentType ?: throw Util.missingProperty("instrumentType",
            "instrument_type", reader),
        internalPairTypeCode = internalPairTypeCode ?: throw Util.missingProperty("internalPairTypeCode", "internal_pair_type_code", reader),
        pairNameBase = pairNameBase ?: throw Util.missingProperty("pairNameBase", "pair_name_base",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentAnalyticsPairsAttr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exchange_flag_ci")
    stringAdapter.toJson(writer, value_.exchangeFlagCi)
    writer.name("exchange_ID")
    stringAdapter.toJson(writer, value_.exchangeID)
    writer.name("instrument_type")
    stringAdapter.toJson(writer, value_.instrumentType)
    writer.name("internal_pair_type_code")
    stringAdapter.toJson(writer, value_.internalPairTypeCode)
    writer.name("pair_name_base")
    stringAdapter.toJson(writer, value_.pairNameBase)
    writer.endObject()
  }

  /**
   * 50 is the length of GeneratedJsonAdapter(InstrumentAnalyticsPairsAttr): 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InstrumentAnalyticsPairsAttr").append(')') }
}
