package com.quaterex.investing.feature.melterio.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CryptoExchangeResponseJsonAdapter(moshi: y5g) :
        tad<CryptoExchangeResponse>() {
  /**
   * Position in this list is the index matched in fromJson, so reordering names remaps fields.
   */
  private val options: cdd = cdd.a(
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
   * One Long adapter serves both pairId and lastUpdated.
   */
  private val longAdapter: tad<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(),
      "pairId")

  private val stringAdapter: tad<String?> =
      moshi.b(String::class.java, emptySet(), "name")

  /**
   * 44 is the exact length of "GeneratedJsonAdapter(CryptoExchangeResponse)": 21 + 22 + 1.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CryptoExchangeResponse").append(')') }

  public override fun fromJson(reader: fdd): CryptoExchangeResponse {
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
    reader.b()
    while (reader.n()) {
      // -1 means the name is not in options.
      when (reader.b0(options)) {
        // An explicit null for a required Long throws here; a missing key is caught after the
        // loop.
        0 -> pairId = longAdapter.fromJson(reader)
            ?: throw uxp.l("pairId", "pair_ID", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> exchange = stringAdapter.fromJson(reader)
        3 -> last = stringAdapter.fromJson(reader)
        4 -> change = stringAdapter.fromJson(reader)
        5 -> changePercent = stringAdapter.fromJson(reader)
        6 -> color = stringAdapter.fromJson(reader)
        7 -> changeColor = stringAdapter.fromJson(reader)
        8 -> lastUpdated = longAdapter.fromJson(reader)
            ?: throw uxp.l("lastUpdated", "last_timestamp", reader)
        9 -> volume = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // A required key that never appeared throws here; string fields left unset stay null.
    return CryptoExchangeResponse(
        pairId = pairId ?: throw uxp.f("pairId", "pair_ID", reader),
        name = name,
        exchange = exchange,
        last = last,
        change = change,
        changePercent = changePercent,
        color = color,
        changeColor = changeColor,
        lastUpdated = lastUpdated ?: throw uxp.f("lastUpdated", "last_timestamp",
            reader),
        volume = volume
    )
  }

  /**
   * Writes all ten keys in options order, ending the object after volume.
   */
  public override fun toJson(writer: ced, value_: CryptoExchangeResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("pair_ID")
    longAdapter.toJson(writer, value_.pairId)
    writer.r("pair_name")
    stringAdapter.toJson(writer, value_.name)
    writer.r("exchange_name")
    stringAdapter.toJson(writer, value_.exchange)
    writer.r("last")
    stringAdapter.toJson(writer, value_.last)
    writer.r("change_val")
    stringAdapter.toJson(writer, value_.change)
    writer.r("pair_change_percent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.r("color")
    stringAdapter.toJson(writer, value_.color)
    writer.r("pair_change_color")
    stringAdapter.toJson(writer, value_.changeColor)
    writer.r("last_timestamp")
    longAdapter.toJson(writer, value_.lastUpdated)
    writer.r("volume")
    stringAdapter.toJson(writer, value_.volume)
    writer.g()
  }
}
