/*
 * Converts DailyWinnersLosersInstrumentData to and from JSON with Moshi's streaming reader and
 * writer. fromJson gathers the three values into nullable locals in any key order, skips keys it
 * does not recognise, and builds the object after the closing brace. toJson writes the same three
 * keys back under their JSON names.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DailyWinnersLosersInstrumentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWinnersLosersInstrumentData>() {
  /**
   * Positions match the when branches in fromJson: 0 is pair_ID, 1 is exchange_is_open and 2 is
   * last_timestamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "exchange_is_open",
      "last_timestamp")

  /**
   * One Long adapter serves both id and timestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isExchangeOpen")

  public override fun fromJson(reader: JsonReader): DailyWinnersLosersInstrumentData {
    var id: Long? = null
    var isExchangeOpen: Boolean? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null at once, so "pair_ID": null fails here rather
        // than leaving id unset.
        0 -> id = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "pair_ID", reader)
        1 -> isExchangeOpen = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isExchangeOpen", "exchange_is_open", reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "last_timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and fails here. Because false is a
    // non-null Boolean, exchange_is_open: false is accepted.
    return DailyWinnersLosersInstrumentData(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        isExchangeOpen = isExchangeOpen ?: throw Util.missingProperty("isExchangeOpen",
            "exchange_is_open", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp",
            "last_timestamp", reader)
    )
  }

  /**
   * A null value throws, and the message points to nullSafe for writing nulls.
   */
  public override fun toJson(writer: JsonWriter, `value`: DailyWinnersLosersInstrumentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.id)
    writer.name("exchange_is_open")
    booleanAdapter.toJson(writer, value.isExchangeOpen)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("DailyWinnersLosersInstrumentData").append(')') }
}
