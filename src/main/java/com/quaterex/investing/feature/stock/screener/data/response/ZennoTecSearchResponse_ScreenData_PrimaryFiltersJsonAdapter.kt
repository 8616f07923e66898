/*
 * Converts the primary filters of screen data, where countries is a nested object and the other
 * four properties are lists of key and name pairs. One list adapter reads and writes all four
 * lists, and a separate adapter handles countries. countries is the only required property: a null
 * value fails at once, and an absent key fails after the closing brace. The lists are optional,
 * and toJson writes all five keys in the order of the options table.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ZennoTecSearchResponse_ScreenData_PrimaryFiltersJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZennoTecSearchResponse.ScreenData.PrimaryFilters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countries", "exchanges",
      "sectors", "industries", "equityTypes")

  /**
   * Looked up from Moshi, so Countries is read and written by whatever adapter Moshi holds for
   * that class.
   */
  private val countriesAdapter: JsonAdapter<ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries?>
      = moshi.adapter(ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries::class.java,
      emptySet(), "countries")

  /**
   * Used for exchanges, sectors, industries and equityTypes alike, since all four are
   * List<KeyName>; the exchanges label does not tie it to that one field.
   */
  private val listAdapter: JsonAdapter<List<ZennoTecSearchResponse.ScreenData.KeyName>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZennoTecSearchResponse.ScreenData.KeyName::class.java), emptySet(), "exchanges")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
  public override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.PrimaryFilters
      {
    var countries: ZennoTecSearchResponse.ScreenData.PrimaryFilters.Countries? = null
    var exchanges: List<ZennoTecSearchResponse.ScreenData.KeyName>? = null
    var sectors: List<ZennoTecSearchResponse.ScreenData.KeyName>? = null
    var industries: List<ZennoTecSearchResponse.ScreenData.KeyName>? = null
    var equityTypes: List<ZennoTecSearchResponse.ScreenData.KeyName>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"countries":null} throws here with unexpectedNull, while {"sectors":[]}
        // reaches construction and throws there, because countries never appeared.
        0 -> countries = countriesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countries", "countries", reader)
        // An empty array gives an empty list, which is distinct from the null left by an absent or
        // null key.
        1 -> exchanges = listAdapter.fromJson(reader)
        2 -> sectors = listAdapter.fromJson(reader)
        3 -> industries = listAdapter.fromJson(reader)
        4 -> equityTypes = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Lists still null here stay null in PrimaryFilters; no defaults are put in their place.
    return ZennoTecSearchResponse.ScreenData.PrimaryFilters(
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader),
        exchanges = exchanges,
        sectors = sectors,
        industries = industries,
        equityTypes = equityTypes
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData.PrimaryFilters?):
      Unit {
    // Writing requires a non-null object; wrap the adapter with nullSafe to emit null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    countriesAdapter.toJson(writer, value_.countries)
    writer.name("exchanges")
    listAdapter.toJson(writer, value_.exchanges)
    writer.name("sectors")
    listAdapter.toJson(writer, value_.sectors)
    writer.name("industries")
    listAdapter.toJson(writer, value_.industries)
    writer.name("equityTypes")
    listAdapter.toJson(writer, value_.equityTypes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.PrimaryFilters")
      append(')') }
}
