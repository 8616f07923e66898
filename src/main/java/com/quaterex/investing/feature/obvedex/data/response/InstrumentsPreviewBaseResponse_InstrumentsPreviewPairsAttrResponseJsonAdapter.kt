/*
 * Maps a JSON object with ten required keys onto InstrumentsPreviewPairsAttrResponse and back.
 * fromJson reads the keys in any order into local nullable slots and builds the object only after
 * the closing brace, so a key that never appeared fails at that point. toJson writes all ten keys
 * in the order of the options list. One Long adapter serves "pair_ID" and one String adapter is
 * shared by the nine text fields.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewPairsAttrResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentsPreviewBaseResponse_InstrumentsPreviewPairsAttrResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<InstrumentsPreviewPairsAttrResponse>() {
  /**
   * The position of each key in this list is the number selectName returns, and the when branches
   * in fromJson rely on this order. Adding a key anywhere but the end shifts every later branch.
   * Keys must match the JSON exactly, including case, as in "pair_ID" and "dfp_Section".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name", "pair_symbol",
        "exchange_name", "search_main_subtext", "exchange_flag_ci", "exchange_flag",
        "internal_pair_type_code", "dfp_Section", "pair_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pairName")

  override fun fromJson(reader: JsonReader): InstrumentsPreviewPairsAttrResponse {
    // Each slot starts as null, meaning "not seen yet". A key repeated in the input overwrites its
    // slot, so the last occurrence wins.
    var pairId: Long? = null
    var pairName: String? = null
    var pairSymbol: String? = null
    var exchangeName: String? = null
    var subText: String? = null
    var exchangeFlag: String? = null
    var exchangeFlagUrl: String? = null
    var internalPairTypeCode: String? = null
    var dfpSection: String? = null
    var pairType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the adapter yields null, reading stops with an error that names both the Kotlin
          // property and the JSON key, here pairId and pair_ID.
          pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
          continue
        }
        1 -> {
          pairName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairName", "pair_name", reader)
          continue
        }
        2 -> {
          pairSymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairSymbol", "pair_symbol", reader)
          continue
        }
        3 -> {
          exchangeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeName", "exchange_name", reader)
          continue
        }
        4 -> {
          // The property and the key differ here: "search_main_subtext" fills subText.
          subText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subText", "search_main_subtext", reader)
          continue
        }
        5 -> {
          // "exchange_flag_ci" fills exchangeFlag while "exchange_flag" fills exchangeFlagUrl.
          // Both are strings, so swapping these keys in the options list would swap the values
          // without any error.
          exchangeFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeFlag", "exchange_flag_ci", reader)
          continue
        }
        6 -> {
          exchangeFlagUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeFlagUrl", "exchange_flag", reader)
          continue
        }
        7 -> {
            internalPairTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "internalPairTypeCode",
                "internal_pair_type_code",
                reader)
          continue
        }
        8 -> {
          dfpSection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dfpSection", "dfp_Section", reader)
          continue
        }
        9 -> {
          pairType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairType", "pair_type", reader)
          continue
        }
        -1 -> {
          // Unknown keys are skipped name first, then value; this also consumes nested objects or
          // arrays, so extra fields in the input do not stop parsing.
          reader.skipName()
          reader.skipValue()
          continue
        }
            else -> {
            }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so when several keys are absent the error
    // names the first missing one in this list, for example pairId before pairName.
    return InstrumentsPreviewPairsAttrResponse(
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
        pairName = pairName ?: throw Util.missingProperty("pairName", "pair_name", reader),
        pairSymbol = pairSymbol ?: throw Util.missingProperty("pairSymbol", "pair_symbol", reader),
        exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName", "exchange_name", reader),
        subText = subText ?: throw Util.missingProperty("subText", "search_main_subtext", reader),
        exchangeFlag = exchangeFlag ?: throw Util.missingProperty("exchangeFlag", "exchange_flag_ci", reader),
        exchangeFlagUrl = exchangeFlagUrl ?: throw Util.missingProperty("exchangeFlagUrl", "exchange_flag", reader),
        internalPairTypeCode =
        internalPairTypeCode ?: throw Util.missingProperty("internalPairTypeCode", "internal_pair_type_code", reader),
        dfpSection = dfpSection ?: throw Util.missingProperty("dfpSection", "dfp_Section", reader),
        pairType = pairType ?: throw Util.missingProperty("pairType", "pair_type", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: InstrumentsPreviewPairsAttrResponse?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output follows this fixed sequence, not the order in which keys were read, and unknown keys
    // skipped by fromJson do not come back.
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.pairId)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value.pairName)
    writer.name("pair_symbol")
    stringAdapter.toJson(writer, value.pairSymbol)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value.exchangeName)
    writer.name("search_main_subtext")
    stringAdapter.toJson(writer, value.subText)
    writer.name("exchange_flag_ci")
    stringAdapter.toJson(writer, value.exchangeFlag)
    writer.name("exchange_flag")
    stringAdapter.toJson(writer, value.exchangeFlagUrl)
    writer.name("internal_pair_type_code")
    stringAdapter.toJson(writer, value.internalPairTypeCode)
    writer.name("dfp_Section")
    stringAdapter.toJson(writer, value.dfpSection)
    writer.name("pair_type")
    stringAdapter.toJson(writer, value.pairType)
    writer.endObject()
  }

  /**
   * The capacity of 88 matches the string: 21 characters of prefix, 66 of type name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(88) {
  append("GeneratedJsonAdapter(").append("InstrumentsPreviewBaseResponse.InstrumentsPreviewPairsAttrResponse").append(')') }
}
