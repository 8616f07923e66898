/*
 * Converts one instrument row to and from a flat JSON object with seven required keys. fromJson
 * keeps each value in a nullable local as keys arrive in any order, skips unknown keys, and builds
 * the row only after every local is set. Two shared adapters do the value work: one for the two
 * Long fields and one for the five String fields. toJson writes all seven keys in one fixed order.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_InstrumentJsonAdapter(moshi: Moshi): JsonAdapter<InstrumentResponse.Instrument>(){
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 6 below must
   * follow this exact order; inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name", "exchange_name", "pair_change_percent", "last", "last_timestamp", "volume")

  /**
   * Shared by id and timestamp; the primitive long type is requested, and a JSON null read through
   * it is still checked for explicitly below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(), "id")

  /**
   * Shared by name, exchange, change, last and volume; the "name" label is only what this adapter
   * was requested with, while the error calls below pass each field's own names.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

  override fun fromJson(reader: JsonReader): InstrumentResponse.Instrument {
    // A local that is still null after the loop means its key never appeared, because an explicit
    // JSON null throws at once inside the loop.
    var id_: Long? = null
    var name_: String? = null
    var exchange_: String? = null
    var change_: String? = null
    var last_: String? = null
    var timestamp_: Long? = null
    var volume_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, e.g. {"pair_ID":1,"pair_ID":2} gives id
          // 2.
          id_ = longAdapter.fromJson(reader)
          if (id_ == null) {
            throw Util.unexpectedNull("id", "pair_ID", reader)
          }
        }
        1 -> {
          name_ = stringAdapter.fromJson(reader)
          if (name_ == null) {
            throw Util.unexpectedNull("name", "pair_name", reader)
          }
        }
        2 -> {
          exchange_ = stringAdapter.fromJson(reader)
          if (exchange_ == null) {
            throw Util.unexpectedNull("exchange", "exchange_name", reader)
          }
        }
        3 -> {
          change_ = stringAdapter.fromJson(reader)
          if (change_ == null) {
            throw Util.unexpectedNull("change", "pair_change_percent", reader)
          }
        }
        4 -> {
          last_ = stringAdapter.fromJson(reader)
          if (last_ == null) {
            throw Util.unexpectedNull("last", "last", reader)
          }
        }
        5 -> {
          timestamp_ = longAdapter.fromJson(reader)
          if (timestamp_ == null) {
            throw Util.unexpectedNull("timestamp", "last_timestamp", reader)
          }
        }
        6 -> {
          volume_ = stringAdapter.fromJson(reader)
          if (volume_ == null) {
            throw Util.unexpectedNull("volume", "volume", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in declaration order, so when both "pair_name" and "volume" are missing the error
    // names pair_name, the first one checked.
    if (id_ == null) {
      throw Util.missingProperty("id", "pair_ID", reader)
    }
    if (name_ == null) {
      throw Util.missingProperty("name", "pair_name", reader)
    }
    if (exchange_ == null) {
      throw Util.missingProperty("exchange", "exchange_name", reader)
    }
    if (change_ == null) {
      throw Util.missingProperty("change", "pair_change_percent", reader)
    }
    if (last_ == null) {
      throw Util.missingProperty("last", "last", reader)
    }
    if (timestamp_ == null) {
      throw Util.missingProperty("timestamp", "last_timestamp", reader)
    }
    if (volume_ == null) {
      throw Util.missingProperty("volume", "volume", reader)
    }
    return InstrumentResponse.Instrument(
      id = id_,
      name = name_,
      exchange = exchange_,
      change = change_,
      last = last_,
      timestamp = timestamp_,
      volume = volume_
      )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentResponse.Instrument?) {
    // A null row must be written by wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output keys come out in this fixed order regardless of the order they had in the input, so a
    // read-then-write round trip can reorder keys and drops any unknown fields.
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value_.exchange)
    writer.name("pair_change_percent")
    stringAdapter.toJson(writer, value_.change)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("volume")
    stringAdapter.toJson(writer, value_.volume)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter("+"InstrumentResponse.Instrument"+")"
  }
}
