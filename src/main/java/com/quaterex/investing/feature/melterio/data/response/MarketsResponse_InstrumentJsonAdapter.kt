/*
 * Maps one market entry between its JSON keys and MarketsResponse.Instrument. One Long adapter
 * serves the id and timestamp, and one String adapter serves the five text fields. fromJson
 * gathers each recognised key into a nullable local and skips unknown keys. Once the object
 * closes, it requires all seven values to be present. toJson writes the seven keys back in a fixed
 * order.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MarketsResponse_InstrumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketsResponse.Instrument>() {
  /**
   * Option indices 0 through 6 follow this key order and pick the branches in fromJson. The
   * spelling "change_precent" must stay exactly as the wire key for that field to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_name",
      "exchange_name", "last", "change_precent", "last_timestamp", "volume")

  /**
   * Shared by the id and timestamp fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): MarketsResponse.Instrument {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent. A JSON null is rejected earlier, inside the loop, by unexpectedNull.
    var id: Long? = null
    var name: String? = null
    var exchange: String? = null
    var last: String? = null
    var change: String? = null
    var timestamp: Long? = null
    var volume: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "pair_ID", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "pair_name",
              reader)
        }
        2 -> {
          exchange = stringAdapter.fromJson(reader) ?: throw unexpectedNull("exchange",
              "exchange_name", reader)
        }
        3 -> {
          // Price, change and volume stay as strings, so no numeric parsing or rounding happens
          // here.
          last = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last", "last", reader)
        }
        4 -> {
          change = stringAdapter.fromJson(reader) ?: throw unexpectedNull("change",
              "change_precent", reader)
        }
        5 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
              "last_timestamp", reader)
        }
        6 -> {
          volume = stringAdapter.fromJson(reader) ?: throw unexpectedNull("volume", "volume",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order. When several are absent, the first one missing in this
    // argument list is the one reported.
    return MarketsResponse.Instrument(
        id = id ?: throw missingProperty("id", "pair_ID", reader),
        name = name ?: throw missingProperty("name", "pair_name", reader),
        exchange = exchange ?: throw missingProperty("exchange", "exchange_name", reader),
        last = last ?: throw missingProperty("last", "last", reader),
        change = change ?: throw missingProperty("change", "change_precent", reader),
        timestamp = timestamp ?: throw missingProperty("timestamp", "last_timestamp", reader),
        volume = volume ?: throw missingProperty("volume", "volume", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketsResponse.Instrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.id)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value_.exchange)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    // Written with the same key spelling used for reading, so a round trip keeps the server's
    // form.
    writer.name("change_precent")
    stringAdapter.toJson(writer, value_.change)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("volume")
    stringAdapter.toJson(writer, value_.volume)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MarketsResponse.Instrument").append(')') }
}
