/*
 * Reads and writes the aggregators block of screen data, whose four lists hold bucket items keyed
 * either by a string or by an int. Two element adapters serve all four properties, in both
 * fromJson and toJson: equityTypes and industries share the string-key item adapter, and exchanges
 * and sectors share the int-key item adapter. Every property is optional, so an absent key and a
 * JSON null both give a null list, and fromJson never fails because a field is missing.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ZennoTecSearchResponse_ScreenData_AggregatorsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZennoTecSearchResponse.ScreenData.Aggregators>() {
  private val options: JsonReader.Options = JsonReader.Options.of("equityTypes", "exchanges",
      "sectors", "industries")

  /**
   * Serves both equityTypes and industries, whose elements have the same type,
   * AggregatorStringKeyItem.
   */
  private val equityTypesAdapter: JsonAdapter<List<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem::class.java),
      emptySet(), "equityTypes")

  /**
   * Serves both exchanges and sectors; both hold AggregatorIntKeyItem, so their items carry an int
   * key.
   */
  private val exchangesAdapter: JsonAdapter<List<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem::class.java),
      emptySet(), "exchanges")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
  public override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.Aggregators
      {
    var equityTypes: List<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem>? =
        null
    var exchanges: List<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem>? = null
    var sectors: List<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorIntKeyItem>? = null
    var industries: List<ZennoTecSearchResponse.ScreenData.Aggregators.AggregatorStringKeyItem>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 2 (sectors) reuses the adapter of index 1, and index 3 (industries) reuses that of
      // index 0. Changing the element type of either property means adding its own adapter and
      // using it both here and in toJson.
      when (reader.selectName(options)) {
        0 -> equityTypes = equityTypesAdapter.fromJson(reader)
        1 -> exchanges = exchangesAdapter.fromJson(reader)
        2 -> sectors = exchangesAdapter.fromJson(reader)
        3 -> industries = equityTypesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"sectors":[{"key":5,"doc_count":12}],"foo":1} gives sectors one item with key 5
    // and count 12, skips foo, and leaves the other three lists null.
    return ZennoTecSearchResponse.ScreenData.Aggregators(
        equityTypes = equityTypes,
        exchanges = exchanges,
        sectors = sectors,
        industries = industries
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData.Aggregators?):
      Unit {
    // Reading accepts missing fields, but writing refuses a null object; wrap the adapter with
    // nullSafe to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, each with the same adapter that
    // reads it.
    writer.beginObject()
    writer.name("equityTypes")
    equityTypesAdapter.toJson(writer, value_.equityTypes)
    writer.name("exchanges")
    exchangesAdapter.toJson(writer, value_.exchanges)
    writer.name("sectors")
    exchangesAdapter.toJson(writer, value_.sectors)
    writer.name("industries")
    equityTypesAdapter.toJson(writer, value_.industries)
    writer.endObject()
  }

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.Aggregators")
      append(')') }
}
