/*
 * Converts WatchlistPairAttributesResponse to and from a JSON object with Moshi, pairing each
 * property with a snake_case key such as pair_ID or decimal_precision. fromJson walks the object
 * one key at a time, matches the name against the options table by index and hands the value to
 * the adapter for its type; toJson writes the six keys back in a fixed order. Every property is
 * nullable, so a missing key and a JSON null both leave the property null, and unknown keys are
 * skipped.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WatchlistPairAttributesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WatchlistPairAttributesResponse>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering or
   * inserting a name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID",
      "pair_table_row_main_text", "is_cfd", "instrument_type", "pair_symbol",
      "decimal_precision")

  /**
   * The last argument is only the property name Moshi uses in error messages; the single string
   * adapter below serves all four string properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pairID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pairTableRowMainText")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCfd")

  public override fun fromJson(reader: JsonReader): WatchlistPairAttributesResponse {
    var pairID: Long? = null
    var pairTableRowMainText: String? = null
    var isCfd: Boolean? = null
    var instrumentType: String? = null
    var pairSymbol: String? = null
    var decimalPrecision: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> pairID = nullableLongAdapter.fromJson(reader)
        1 -> pairTableRowMainText = nullableStringAdapter.fromJson(reader)
        2 -> isCfd = nullableBooleanAdapter.fromJson(reader)
        3 -> instrumentType = nullableStringAdapter.fromJson(reader)
        4 -> pairSymbol = nullableStringAdapter.fromJson(reader)
        5 -> decimalPrecision = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their variable null, so {"pair_ID": 7} yields pairID 7 and
    // every other property null.
    return WatchlistPairAttributesResponse(
        pairID = pairID,
        pairTableRowMainText = pairTableRowMainText,
        isCfd = isCfd,
        instrumentType = instrumentType,
        pairSymbol = pairSymbol,
        decimalPrecision = decimalPrecision
    )
  }

  /**
   * Whether keys holding null values appear in the output depends on the writer's serializeNulls
   * setting, since the nullable adapters emit a JSON null for them.
   */
  public override fun toJson(writer: JsonWriter, value_: WatchlistPairAttributesResponse?) {
    if (value_ == null) {
      // Only the top-level value is checked here; null properties inside it are handled by their
      // nullable adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    nullableLongAdapter.toJson(writer, value_.pairID)
    writer.name("pair_table_row_main_text")
    nullableStringAdapter.toJson(writer, value_.pairTableRowMainText)
    writer.name("is_cfd")
    nullableBooleanAdapter.toJson(writer, value_.isCfd)
    writer.name("instrument_type")
    nullableStringAdapter.toJson(writer, value_.instrumentType)
    writer.name("pair_symbol")
    nullableStringAdapter.toJson(writer, value_.pairSymbol)
    writer.name("decimal_precision")
    nullableStringAdapter.toJson(writer, value_.decimalPrecision)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("WatchlistPairAttributesResponse").append(')') }
}
