/*
 * Maps a JSON object with nine required keys and two optional ones onto
 * InstrumentsPreviewPairsDataResponse and back. fromJson collects values into local nullable slots
 * as keys arrive in any order, and checks the required slots only after the closing brace.
 * "instrument_type" and "exchange_country_ID" may be absent or null and pass through as null. Four
 * adapters are shared by field type, and toJson writes all eleven keys in options order.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse.InstrumentsPreviewPairsDataResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentsPreviewBaseResponse_InstrumentsPreviewPairsDataResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<InstrumentsPreviewPairsDataResponse>() {
  /**
   * Branch numbers in fromJson are positions in this list, from 0 for "pair_ID" to 10 for
   * "exchange_country_ID". Keys must match the JSON exactly, including "change_precent" as spelled
   * here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "last", "exchange_is_open",
        "last_timestamp", "change_percent_val", "change_precent", "change_val", "change",
        "pair_change_color", "instrument_type", "exchange_country_ID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

  /**
   * This adapter handles every required text field, and nullableStringAdapter handles the two
   * optional ones. Choosing the other adapter for a field moves it between required and optional.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "last")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isExchangeOpen")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instrumentType")

  override fun fromJson(reader: JsonReader): InstrumentsPreviewPairsDataResponse {
    var pairId: Long? = null
    var last: String? = null
    var isExchangeOpen: Boolean? = null
    // The value is read with the same Long adapter as pairId and stays a raw Long; no time unit or
    // zone is applied here.
    var lastTimestamp: Long? = null
    // percentChangeValue, percentChange, changeValue and change are all kept as strings, so this
    // adapter parses no numbers from them.
    var percentChangeValue: String? = null
    var percentChange: String? = null
    var changeValue: String? = null
    var change: String? = null
    var changeColor: String? = null
    var instrumentType: String? = null
    var exchangeCountryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
          continue
        }
        1 -> {
          last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
          continue
        }
        2 -> {
          isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isExchangeOpen",
              "exchange_is_open",
              reader)
          continue
        }
        3 -> {
            lastTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "lastTimestamp",
                "last_timestamp",
                reader)
          continue
        }
        4 -> {
          percentChangeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "percentChangeValue",
                "change_percent_val",
                reader)
          continue
        }
        5 -> {
          percentChange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "percentChange",
                "change_precent",
                reader)
          continue
        }
        6 -> {
          changeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "changeValue",
                "change_val",
                reader)
          continue
        }
        7 -> {
          change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
                  "change", reader)
          continue
        }
        8 -> {
          changeColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "changeColor",
                "pair_change_color",
                reader)
          continue
        }
        // These two branches have no null check. An explicit JSON null stores null, and a repeated
        // key keeps the latest value.
        9 -> instrumentType = nullableStringAdapter.fromJson(reader)
        10 -> exchangeCountryId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys are skipped together with their whole value, whether nested or not.
          reader.skipName()
          reader.skipValue()
        }
            else -> {
            }
      }
    }
    reader.endObject()
    // The nine required values are checked in argument order. For example, an object carrying only
    // "pair_ID" fails on last, the first one absent. The two optional values go in as read, or
    // null when missing.
    return InstrumentsPreviewPairsDataResponse(
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader),
        isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen", "exchange_is_open", reader),
        lastTimestamp = lastTimestamp ?: throw Util.missingProperty("lastTimestamp", "last_timestamp", reader),
        percentChangeValue =
        percentChangeValue ?: throw Util.missingProperty("percentChangeValue", "change_percent_val", reader),
        percentChange = percentChange ?: throw Util.missingProperty("percentChange", "change_precent", reader),
        changeValue = changeValue ?: throw Util.missingProperty("changeValue", "change_val", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        changeColor = changeColor ?: throw Util.missingProperty("changeColor", "pair_change_color", reader),
        instrumentType = instrumentType,
        exchangeCountryId = exchangeCountryId,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: InstrumentsPreviewPairsDataResponse?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output follows options order regardless of input order, and keys skipped while reading do
    // not reappear.
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.pairId)
    writer.name("last")
    stringAdapter.toJson(writer, value.last)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value.isExchangeOpen)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value.lastTimestamp)
    writer.name("change_percent_val")
    stringAdapter.toJson(writer, value.percentChangeValue)
    writer.name("change_precent")
    stringAdapter.toJson(writer, value.percentChange)
    writer.name("change_val")
    stringAdapter.toJson(writer, value.changeValue)
    writer.name("change")
    stringAdapter.toJson(writer, value.change)
    writer.name("pair_change_color")
    stringAdapter.toJson(writer, value.changeColor)
    writer.name("instrument_type")
    // writer.name is called even when the value is null; whether the pair then appears depends on
    // the writer's null settings.
    nullableStringAdapter.toJson(writer, value.instrumentType)
    writer.name("exchange_country_ID")
    nullableStringAdapter.toJson(writer, value.exchangeCountryId)
    writer.endObject()
  }

  /**
   * The capacity of 88 is 21 characters of prefix, 66 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(88) {
  append("GeneratedJsonAdapter(").append("InstrumentsPreviewBaseResponse.InstrumentsPreviewPairsDataResponse").append(')') }
}
