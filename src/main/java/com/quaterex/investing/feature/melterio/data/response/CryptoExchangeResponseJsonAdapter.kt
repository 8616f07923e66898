/*
 * Converts between JSON objects and CryptoExchangeResponse in both directions with Moshi's
 * streaming reader and writer. fromJson reads the object once, matches each key by index against a
 * fixed option table, and keeps values in local nullable variables. It builds the data class only
 * after the closing brace, so key order in the input does not matter. Two delegate adapters, one
 * for primitive longs and one for nullable strings, are fetched from the Moshi instance at
 * construction and reused for every field. toJson writes the ten keys in a fixed order.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CryptoExchangeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CryptoExchangeResponse>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 9 must keep the same
   * order; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "pair_ID", 
    "pair_name", 
    "exchange_name", 
    "last", 
    "change_val", 
    "pair_change_percent", 
    "color", 
    "pair_change_color", 
    "last_timestamp", 
    "volume")

  /**
   * Both long fields share this adapter. A null for either ends in an exception, either from the
   * adapter or from the elvis throw at the call site.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "pairId")

  /**
   * One nullable-string adapter serves all eight string fields, and a JSON null becomes Kotlin
   * null.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The capacity 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the type name, and
   * 1 for ")".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CryptoExchangeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CryptoExchangeResponse {
    // Locals start as null, so after the loop a null long means its key never appeared.
    var pairId: Long? = null
    var name: String? = null
    var exchange: String? = null
    var last: String? = null
    var change: String? = null
    var changePercent: String? = null
    var color: String? = null
    var changeColor: String? = null
    var lastUpdated: Long? = null
    var volume: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null pair_ID fails here and reports both the Kotlin and the JSON name; an
        // absent one fails only at construction.
        0 -> pairId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pairId", "pair_ID", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> exchange = stringAdapter.fromJson(reader)
        3 -> last = stringAdapter.fromJson(reader)
        4 -> change = stringAdapter.fromJson(reader)
        5 -> changePercent = stringAdapter.fromJson(reader)
        6 -> color = stringAdapter.fromJson(reader)
        7 -> changeColor = stringAdapter.fromJson(reader)
        8 -> lastUpdated = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastUpdated", "last_timestamp", reader)
        9 -> volume = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName has not consumed the name, so both skips are needed to keep the
          // reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty fires only for absent required keys; for example, an object with just
    // last_timestamp fails on pair_ID, while absent strings simply stay null.
    return CryptoExchangeResponse(
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_ID", reader),
        name = name,
        exchange = exchange,
        last = last,
        change = change,
        changePercent = changePercent,
        color = color,
        changeColor = changeColor,
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "last_timestamp",
            reader),
        volume = volume
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoExchangeResponse?): Unit {
    // Null input is refused with NullPointerException, and the message tells callers to wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.pairId)
    writer.name("pair_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("exchange_name")
    stringAdapter.toJson(writer, value_.exchange)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.name("change_val")
    stringAdapter.toJson(writer, value_.change)
    writer.name("pair_change_percent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("pair_change_color")
    stringAdapter.toJson(writer, value_.changeColor)
    writer.name("last_timestamp")
    longAdapter.toJson(writer, value_.lastUpdated)
    writer.name("volume")
    stringAdapter.toJson(writer, value_.volume)
    writer.endObject()
  }
}
