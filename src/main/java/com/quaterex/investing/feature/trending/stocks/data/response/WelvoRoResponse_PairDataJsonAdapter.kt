/*
 * Converts WelvoRoResponse.PairData to and from a JSON object with ten known keys. While walking
 * the object, fromJson collects each field into a nullable local, using an options table whose
 * positions match the when branches. It builds PairData only after the closing brace, so the order
 * of keys in the input does not matter. Nine keys must be present and non-null, while is_cfd may
 * be null or missing. toJson writes all ten keys in table order.
 */
package com.quaterex.investing.feature.trending.stocks.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WelvoRoResponse_PairDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelvoRoResponse.PairData>() {
  /**
   * Each position must match its branch in fromJson, from index 0 for pair_ID to index 9 for
   * pair_symbol; reordering only one side would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "last",
      "change_precent", "change", "exchange_is_open", "last_timestamp", "is_cfd", "exchange_ID",
      "pair_name", "pair_symbol")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "pairId")

  /**
   * This one string adapter serves all seven string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "last")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "exchangeIsOpen")

  /**
   * The boxed Boolean type lets is_cfd hold an explicit JSON null, unlike the primitive adapter
   * used for exchange_is_open.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCfd")

  public override fun fromJson(reader: JsonReader): WelvoRoResponse.PairData {
    // Every local starts as null, so after the loop null means the key never appeared or, for
    // is_cfd only, was null.
    var pairId: Long? = null
    var last: String? = null
    var changePercent: String? = null
    var change: String? = null
    var exchangeIsOpen: Boolean? = null
    var lastTimestamp: String? = null
    var isCfd: Boolean? = null
    var exchangeId: String? = null
    var pairName: String? = null
    var pairSymbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, before the rest of the object is read.
        0 -> pairId = longAdapter.fromJson(reader) ?: throw unexpectedNull("pairId", "pair_ID",
            reader)

        1 -> last = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last", "last", reader)

        2 -> changePercent = stringAdapter.fromJson(reader) ?: throw unexpectedNull("changePercent",
            "change_precent", reader)

        3 -> change = stringAdapter.fromJson(reader) ?: throw unexpectedNull("change", "change",
            reader)

        4 -> exchangeIsOpen = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("exchangeIsOpen", "exchange_is_open", reader)

        5 -> lastTimestamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastTimestamp",
            "last_timestamp", reader)

        // There is no null check, so a null or missing is_cfd both leave isCfd null in the result.
        6 -> isCfd = nullableBooleanAdapter.fromJson(reader)
        7 -> exchangeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("exchangeId",
            "exchange_ID", reader)

        // A repeated key keeps its last value, for this field and every other.
        8 -> pairName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pairName", "pair_name", reader)
        9 -> pairSymbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pairSymbol", "pair_symbol", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys leave the reader in step.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left just past this object for whatever reads
    // next.
    reader.endObject()
    // Missing keys are checked in argument order, so with several absent the error names the first
    // one, for example pair_ID before last.
    return WelvoRoResponse.PairData(
        pairId = pairId ?: throw missingProperty("pairId", "pair_ID", reader),
        last = last ?: throw missingProperty("last", "last", reader),
        changePercent = changePercent ?: throw missingProperty("changePercent", "change_precent",
            reader),
        change = change ?: throw missingProperty("change", "change", reader),
        exchangeIsOpen = exchangeIsOpen ?: throw missingProperty("exchangeIsOpen",
            "exchange_is_open", reader),
        lastTimestamp = lastTimestamp ?: throw missingProperty("lastTimestamp",
            "last_timestamp", reader),
        isCfd = isCfd,
        exchangeId = exchangeId ?: throw missingProperty("exchangeId", "exchange_ID", reader),
        pairName = pairName ?: throw missingProperty("pairName", "pair_name", reader),
        pairSymbol = pairSymbol ?: throw missingProperty("pairSymbol", "pair_symbol", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WelvoRoResponse.PairData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.pairId)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("change_precent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.name("change")
    stringAdapter.toJson(writer, value_.change)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value_.exchangeIsOpen)
    writer.name("last_timestamp")
    stringAdapter.toJson(writer, value_.lastTimestamp)
    writer.name("is_cfd")
    // Whether a null isCfd produces an is_cfd entry depends on the writer's serializeNulls
    // setting.
    nullableBooleanAdapter.toJson(writer, value_.isCfd)
    writer.name("exchange_ID")
    stringAdapter.toJson(writer, value_.exchangeId)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value_.pairName)
    writer.name("pair_symbol")
    stringAdapter.toJson(writer, value_.pairSymbol)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(WelvoRoResponse.PairData)"
}
