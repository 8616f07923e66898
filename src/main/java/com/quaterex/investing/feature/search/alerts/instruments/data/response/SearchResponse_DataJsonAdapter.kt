/*
 * Converts the nested data object to and from JSON, mapping its "quotes" key to the instruments
 * list. The list is decoded by a List<Instrument> adapter from the same Moshi, which reads each
 * element with the instrument adapter. Keys other than "quotes" are skipped.
 */
package com.quaterex.investing.feature.search.alerts.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse.Data>() {
  private val options: Options = Options.of("quotes")

  /**
   * The parameterized List type makes Moshi return a collection adapter whose elements go through
   * SearchResponse.Instrument's adapter.
   */
  private val instrumentsAdapter: JsonAdapter<List<SearchResponse.Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResponse.Instrument::class.java), emptySet(), "instruments")

  override fun fromJson(reader: JsonReader): SearchResponse.Data {
    var instruments: List<SearchResponse.Instrument>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
      when (index) {
        0 -> {
          // A null "quotes" is rejected; an empty array is accepted and gives an empty list.
          instruments = instrumentsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("instruments", "quotes", reader)
        }}} else {
      // Unknown name, skip it.
      reader.skipName()
      reader.skipValue()}
    }
    reader.endObject()
    // An object such as {"other":1} reaches this point with instruments still null and throws a
    // missing-property error.
    return SearchResponse.Data(
        instruments = instruments ?: throw Util.missingProperty("instruments", "quotes",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Data?) {
    // A null value throws; callers that need nulls wrap the adapter with nullSafe().
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("quotes")
    instrumentsAdapter.toJson(writer, value_.instruments)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse.Data)"
}
