/*
 * Converts one instrument entry between JSON and DravoVioResponse.InstrumentData. Five keys are
 * read, in any order, into nullable locals. After endObject, each key must have been seen, or a
 * missing-property error names the first absent one. pair_ID goes through a primitive Long
 * adapter, and the other four fields share one String adapter. toJson writes the same five keys in
 * the same order that options lists them.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DravoVioResponse_InstrumentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DravoVioResponse.InstrumentData>() {
  /**
   * The order matters. Index 0 is pair_ID through index 4 for exchange_country_ID, so
   * "pair_type_section" yields 3 and lands in the instrumentTypeText branch. Reordering this list
   * requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "pair_symbol",
      "pair_name_base", "pair_type_section", "exchange_country_ID")

  /**
   * Requests the adapter for primitive long, so pair_ID is read as a JSON number.
   */
  private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "instrumentId")

  /**
   * Despite its name, this single String adapter decodes and encodes all four text fields:
   * pair_symbol, pair_name_base, pair_type_section and exchange_country_ID.
   */
  private val instrumentShortNameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "instrumentShortName")

  override fun fromJson(reader: JsonReader): DravoVioResponse.InstrumentData {
    var instrumentId: Long? = null
    var instrumentShortName: String? = null
    var instrumentName: String? = null
    var instrumentTypeText: String? = null
    var exchangeCountryId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for pair_ID is reported under the Kotlin name instrumentId, with pair_ID
          // given as the JSON name.
          val instrumentIdValue = instrumentIdAdapter.fromJson(reader)
          if (instrumentIdValue == null) {
            throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
          }
          instrumentId = instrumentIdValue
        }
        1 -> {
          val instrumentShortNameValue = instrumentShortNameAdapter.fromJson(reader)
          if (instrumentShortNameValue == null) {
            throw Util.unexpectedNull("instrumentShortName", "pair_symbol", reader)
          }
          instrumentShortName = instrumentShortNameValue
        }
        2 -> {
          val instrumentNameValue = instrumentShortNameAdapter.fromJson(reader)
          if (instrumentNameValue == null) {
            throw Util.unexpectedNull("instrumentName", "pair_name_base", reader)
          }
          instrumentName = instrumentNameValue
        }
        3 -> {
          val instrumentTypeTextValue = instrumentShortNameAdapter.fromJson(reader)
          if (instrumentTypeTextValue == null) {
            throw Util.unexpectedNull("instrumentTypeText", "pair_type_section", reader)
          }
          instrumentTypeText = instrumentTypeTextValue
        }
        4 -> {
          // exchange_country_ID goes through the String adapter, so the model keeps it as a String
          // rather than a number.
          val exchangeCountryIdValue = instrumentShortNameAdapter.fromJson(reader)
          if (exchangeCountryIdValue == null) {
            throw Util.unexpectedNull("exchangeCountryId", "exchange_country_ID", reader)
          }
          exchangeCountryId = exchangeCountryIdValue
        }
        -1 -> {
                  // Extra keys in an instrument entry are discarded along with any nested value.
                  reader.skipName()
                  reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run after endObject so that keys may arrive in any order. For example,
    // an entry with only pair_ID and pair_symbol fails at pair_name_base.
    if (instrumentId == null) {
      throw Util.missingProperty("instrumentId", "pair_ID", reader)
    }
    if (instrumentShortName == null) {
      throw Util.missingProperty("instrumentShortName", "pair_symbol", reader)
    }
    if (instrumentName == null) {
      throw Util.missingProperty("instrumentName", "pair_name_base", reader)
    }
    if (instrumentTypeText == null) {
      throw Util.missingProperty("instrumentTypeText", "pair_type_section", reader)
    }
    if (exchangeCountryId == null) {
      throw Util.missingProperty("exchangeCountryId", "exchange_country_ID", reader)
    }
    return DravoVioResponse.InstrumentData(instrumentId, instrumentShortName, instrumentName,
        instrumentTypeText, exchangeCountryId)
  }

  override fun toJson(writer: JsonWriter, value_: DravoVioResponse.InstrumentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    // Writes the long as a JSON number under pair_ID.
    instrumentIdAdapter.toJson(writer, value_.instrumentId)
    writer.name("pair_symbol")
    instrumentShortNameAdapter.toJson(writer, value_.instrumentShortName)
    writer.name("pair_name_base")
    instrumentShortNameAdapter.toJson(writer, value_.instrumentName)
    writer.name("pair_type_section")
    instrumentShortNameAdapter.toJson(writer, value_.instrumentTypeText)
    writer.name("exchange_country_ID")
    instrumentShortNameAdapter.toJson(writer, value_.exchangeCountryId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DravoVioResponse.InstrumentData)"
}
